/*
 * Runtime connection that only passes its creating factory to the Kafka base class and adds no
 * behaviour of its own.
 */
package oracle.cloud.connector.ocistreaming;

import oracle.cloud.connector.api.CloudApplicationConnectionFactory;
import oracle.cloud.connector.kafka.common.KafkaRuntimeConnection;

public class OCIStreamingRuntimeConnection extends KafkaRuntimeConnection {

	public OCIStreamingRuntimeConnection(
			CloudApplicationConnectionFactory factory) {
		super(factory);
	}
	
}
