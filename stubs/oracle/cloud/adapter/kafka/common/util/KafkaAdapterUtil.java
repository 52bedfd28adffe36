// Stand-in for the shared Kafka library's wizard utilities.
package oracle.cloud.adapter.kafka.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.tip.tools.adapters.cloud.kafka.common.model.Topic;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaAdapterUtil {
	public static void stampVersion(AdapterPluginContext context, boolean stamp) {
		context.setContextObject("stampVersion", stamp);
	}

	// Reads "name=orders,partitions={0,2}" entries, split by ";".
	public static List<Topic> parseTopicMetadata(String topicMetadata) {
		List<Topic> topics = new ArrayList<Topic>();
		if (topicMetadata == null || topicMetadata.isEmpty()) {
			return topics;
		}
		for (String entry : topicMetadata.split(";")) {
			String name = entry.substring(entry.indexOf('=') + 1, entry.indexOf(','));
			List<Integer> partitions = new ArrayList<Integer>();
			for (String partition : entry.substring(entry.indexOf('{') + 1, entry.indexOf('}')).split(",")) {
				if (!partition.isBlank()) {
					partitions.add(Integer.valueOf(partition.trim()));
				}
			}
			topics.add(new Topic(name, partitions));
		}
		return topics;
	}
}
