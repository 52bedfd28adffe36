// Stand-in for the shared Kafka library's runtime connector base class.
package oracle.cloud.connector.kafka.common;

public abstract class AbstractKafkaConnector {
}
