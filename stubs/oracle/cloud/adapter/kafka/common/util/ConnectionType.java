// Stand-in for the shared Kafka library's kinds of connection.
package oracle.cloud.adapter.kafka.common.util;

public enum ConnectionType {
	ADMIN
}
