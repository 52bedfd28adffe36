// Stand-in for the shared Kafka library's error page of the endpoint wizard: shows one message.
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.impl.AbstractCloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaErrorPage extends AbstractCloudAdapterPage {
	private final String message;

	public KafkaErrorPage(AdapterPluginContext context, String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
