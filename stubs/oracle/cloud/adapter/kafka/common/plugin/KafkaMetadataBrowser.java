// Stand-in for the shared Kafka library's metadata browser.
package oracle.cloud.adapter.kafka.common.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.CloudMetadataBrowser;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaMetadataBrowser implements CloudMetadataBrowser {
	private final CloudConnection connection;
	private final AdapterPluginContext context;

	public KafkaMetadataBrowser(CloudConnection connection, AdapterPluginContext context) {
		this.connection = connection;
		this.context = context;
	}
}
