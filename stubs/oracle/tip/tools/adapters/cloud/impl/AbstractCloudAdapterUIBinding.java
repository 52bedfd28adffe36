// Stand-in for the host SDK's wizard binding base class: takes the plugin context from the filter.
package oracle.tip.tools.adapters.cloud.impl;

import java.util.Locale;

import oracle.tip.tools.adapters.cloud.api.CloudAdapterException;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public abstract class AbstractCloudAdapterUIBinding implements ICloudAdapterUIBinding {
	protected AdapterPluginContext context;

	public AbstractCloudAdapterUIBinding(CloudAdapterFilter filter, Locale locale, String name)
			throws CloudAdapterException {
		this.context = filter.getAdapterPluginContext();
	}
}
