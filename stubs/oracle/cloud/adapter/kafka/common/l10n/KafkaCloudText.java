// Stand-in for the shared Kafka library's text lookup: plugin ID "X" reads the bundle
// oracle.tip.tools.adapters.cloud.x.l10n.XCloudBundle (x in lower case).
package oracle.cloud.adapter.kafka.common.l10n;

import java.util.Locale;
import java.util.ResourceBundle;

public class KafkaCloudText {
	public static String getString(Locale locale, String pluginId, String key) {
		String bundle = "oracle.tip.tools.adapters.cloud." + pluginId.toLowerCase(Locale.ROOT) + ".l10n." + pluginId
				+ "CloudBundle";
		return ResourceBundle.getBundle(bundle, locale).getString(key);
	}
}
