// Stand-in for the shared Kafka library's runtime connection: keeps the factory it was built from.
package oracle.cloud.connector.kafka.common;

import oracle.cloud.connector.api.CloudApplicationConnection;
import oracle.cloud.connector.api.CloudApplicationConnectionFactory;

public class KafkaRuntimeConnection implements CloudApplicationConnection {
	private final CloudApplicationConnectionFactory connectionFactory;

	public KafkaRuntimeConnection(CloudApplicationConnectionFactory connectionFactory) {
		this.connectionFactory = connectionFactory;
	}

	public CloudApplicationConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}
}
