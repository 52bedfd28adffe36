// Stand-in for the host's runtime connection factory type.
package oracle.cloud.connector.api;

public interface CloudApplicationConnectionFactory {
	CloudApplicationConnection getConnection() throws CloudConnectorException;

	String getCloudConnectorClassName();
}
