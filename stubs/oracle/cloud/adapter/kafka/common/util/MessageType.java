// Stand-in for the shared Kafka library's kinds of message.
package oracle.cloud.adapter.kafka.common.util;

public enum MessageType {
	STRING
}
