// Stand-in for the host SDK's wizard filter, which carries the plugin context to the wizard.
package oracle.tip.tools.adapters.cloud.api;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class CloudAdapterFilter {
	private final AdapterPluginContext adapterPluginContext;

	public CloudAdapterFilter(AdapterPluginContext adapterPluginContext) {
		this.adapterPluginContext = adapterPluginContext;
	}

	public AdapterPluginContext getAdapterPluginContext() {
		return adapterPluginContext;
	}
}
