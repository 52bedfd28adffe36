// Stand-in for the shared Kafka library's message structure page of the endpoint wizard.
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.impl.AbstractCloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaMessageStructurePage extends AbstractCloudAdapterPage {
	public KafkaMessageStructurePage(AdapterPluginContext context) {
	}
}
