/*
 * Entry point that turns a design-time plugin context into an adapter: each createAdapter call
 * builds a new OCIStreamingCloudAdapter around the given context, so adapters made by separate
 * calls share no state of their own.
 */
package oracle.cloud.adapter.ocistreaming.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterFactory;

public class OCIStreamingAdapterFactory implements CloudApplicationAdapterFactory {
	public OCIStreamingAdapterFactory() {
		super();
	}

	/*
	 * This method is used to create adapter from AdapterPluginContext
	 * (non-Javadoc)
	 * 
	 * @see oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterFactory#
	 * createAdapter(oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext)
	 */
	@Override
	public CloudApplicationAdapter createAdapter(
			AdapterPluginContext pluginContext)
					throws CloudApplicationAdapterException {

		// The context is passed through unchecked; the adapter reads its connection and binding
		// data from it later.
		return new OCIStreamingCloudAdapter(pluginContext);
	}
}
