/*
 * Checks the runtime connection factory. It must give an OCIStreamingRuntimeConnection that refers
 * back to the factory. The connector class name it reports must load and build through a
 * no-argument constructor.
 */
package oracle.cloud.connector.ocistreaming;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class OCIStreamingConnectionFactoryTest {

	@Test
	void factoryGivesRuntimeConnectionAndLoadableConnector() throws Exception {
		OCIStreamingConnectionFactory factory = new OCIStreamingConnectionFactory();
		OCIStreamingRuntimeConnection connection = assertInstanceOf(OCIStreamingRuntimeConnection.class,
				factory.getConnection());
		assertSame(factory, connection.getConnectionFactory());
		assertInstanceOf(OCIStreamingConnector.class,
				Class.forName(factory.getCloudConnectorClassName()).getDeclaredConstructor().newInstance());
	}
}
