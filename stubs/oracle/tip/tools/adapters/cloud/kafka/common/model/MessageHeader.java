// Stand-in for the shared Kafka library's message header model.
package oracle.tip.tools.adapters.cloud.kafka.common.model;

public class MessageHeader {
	private final String name;
	private final String value;
	private final String type;

	public MessageHeader(String name, String value, String type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}
}
