// Stand-in for the shared Kafka library's headers page of the endpoint wizard.
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.impl.AbstractCloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaHeadersPage extends AbstractCloudAdapterPage {
	public KafkaHeadersPage(AdapterPluginContext context) {
	}
}
