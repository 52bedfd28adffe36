// Stand-in for the host SDK's adapter base class: keeps the plugin context.
package oracle.tip.tools.ide.adapters.cloud.impl.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;

public abstract class AbstractCloudApplicationAdapter implements CloudApplicationAdapter {
	private final AdapterPluginContext pluginContext;

	public AbstractCloudApplicationAdapter(AdapterPluginContext pluginContext) {
		this.pluginContext = pluginContext;
	}

	public AdapterPluginContext getPluginContext() {
		return pluginContext;
	}
}
