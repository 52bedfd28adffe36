// Stand-in for the host SDK's wizard provider base class.
package oracle.tip.tools.adapters.cloud.api;

import java.util.Locale;

public abstract class CloudAdapterUIProvider {
	public abstract ICloudAdapterUIBinding getCloudAdapterUIBinding(CloudAdapterFilter filter, Locale locale)
			throws CloudAdapterException;

	public abstract String getLocalizedAdapterType(Locale locale);
}
