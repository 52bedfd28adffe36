// Stand-in for the host SDK's design-time connection type.
package oracle.tip.tools.ide.adapters.cloud.api.connection;

import java.util.Properties;
import java.util.Set;

public interface CloudConnection {
	Properties getConnectionProperties();

	AuthenticationScheme getAuthenticationScheme();

	PingStatus connect();

	Set<String> getPersistentPropertyNames();
}
