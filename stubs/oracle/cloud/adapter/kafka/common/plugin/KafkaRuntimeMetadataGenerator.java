// Stand-in for the shared Kafka library's runtime metadata generator.
package oracle.cloud.adapter.kafka.common.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.generation.RuntimeMetadataGenerator;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaRuntimeMetadataGenerator implements RuntimeMetadataGenerator {
	private final AdapterPluginContext context;

	public KafkaRuntimeMetadataGenerator(AdapterPluginContext context) {
		this.context = context;
	}
}
