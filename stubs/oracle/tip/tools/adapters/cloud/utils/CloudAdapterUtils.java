// Stand-in for the host SDK's wizard utilities: the host's locale is this JVM's default.
package oracle.tip.tools.adapters.cloud.utils;

import java.util.Locale;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class CloudAdapterUtils {
	public static Locale getLocale(AdapterPluginContext context) {
		return Locale.getDefault();
	}
}
