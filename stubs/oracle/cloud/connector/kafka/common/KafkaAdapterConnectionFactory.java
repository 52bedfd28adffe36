// Stand-in for the shared Kafka library's runtime connection factory base class.
package oracle.cloud.connector.kafka.common;

import oracle.cloud.connector.api.CloudApplicationConnectionFactory;

public abstract class KafkaAdapterConnectionFactory implements CloudApplicationConnectionFactory {
}
