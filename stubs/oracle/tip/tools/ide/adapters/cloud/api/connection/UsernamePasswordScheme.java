// Stand-in for the host SDK's username and password authentication scheme.
package oracle.tip.tools.ide.adapters.cloud.api.connection;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class UsernamePasswordScheme implements AuthenticationScheme {
	public UsernamePasswordScheme(AdapterPluginContext pluginContext, CloudConnection connection) {
	}
}
