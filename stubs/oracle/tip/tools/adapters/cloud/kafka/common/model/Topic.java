// Stand-in for the shared Kafka library's topic model: a name and its partitions.
package oracle.tip.tools.adapters.cloud.kafka.common.model;

import java.util.List;

public class Topic {
	private final String name;
	private final List<Integer> partitions;

	public Topic(String name, List<Integer> partitions) {
		this.name = name;
		this.partitions = partitions;
	}

	public String getName() {
		return name;
	}

	public List<Integer> getPartitions() {
		return partitions;
	}
}
