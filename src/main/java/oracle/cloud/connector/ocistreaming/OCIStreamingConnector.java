/*
 * Runtime connector for OCI Streaming that adds nothing to the shared Kafka connector.
 */
package oracle.cloud.connector.ocistreaming;

import oracle.cloud.connector.kafka.common.AbstractKafkaConnector;

public class OCIStreamingConnector extends AbstractKafkaConnector {

	public OCIStreamingConnector() {
		super();
	}

}
