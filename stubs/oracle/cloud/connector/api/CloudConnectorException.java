// Stand-in for the host's checked runtime connector exception.
package oracle.cloud.connector.api;

public class CloudConnectorException extends Exception {
	private static final long serialVersionUID = 1L;
}
