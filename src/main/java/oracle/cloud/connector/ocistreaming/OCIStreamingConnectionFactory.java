/*
 * Runtime connection factory built on the shared Kafka factory: each getConnection call returns a
 * new OCIStreamingRuntimeConnection bound to this factory, and OCIStreamingConnector is reported
 * by class name.
 */
package oracle.cloud.connector.ocistreaming;

import oracle.cloud.connector.api.CloudApplicationConnection;
import oracle.cloud.connector.api.CloudConnectorException;
import oracle.cloud.connector.kafka.common.KafkaAdapterConnectionFactory;

public class OCIStreamingConnectionFactory extends KafkaAdapterConnectionFactory {
	
	public OCIStreamingConnectionFactory() {
		super();
	}

	@Override
	public CloudApplicationConnection getConnection()
			throws CloudConnectorException {
		return new OCIStreamingRuntimeConnection(this);
	}

	@Override
	public String getCloudConnectorClassName() {
		return OCIStreamingConnector.class.getName();
	}
	

}
