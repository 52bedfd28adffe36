// Stand-in for the host's runtime connection type.
package oracle.cloud.connector.api;

public interface CloudApplicationConnection {
}
