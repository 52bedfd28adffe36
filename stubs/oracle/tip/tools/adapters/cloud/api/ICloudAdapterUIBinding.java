// Stand-in for the host SDK's wizard binding type.
package oracle.tip.tools.adapters.cloud.api;

import java.util.Map;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public interface ICloudAdapterUIBinding {
	AdapterPluginContext getAdapterConfiguration();

	Map<String, ICloudAdapterPage> getEditPages(Object options);

	String getWizardTitle();
}
