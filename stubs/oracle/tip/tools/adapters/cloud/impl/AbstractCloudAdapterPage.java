// Stand-in for the host SDK's wizard page base class: keeps the page's disabled flag.
package oracle.tip.tools.adapters.cloud.impl;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;

public abstract class AbstractCloudAdapterPage implements ICloudAdapterPage {
	private boolean disablePage;

	public void setDisablePage(boolean disablePage) {
		this.disablePage = disablePage;
	}

	public boolean isDisablePage() {
		return disablePage;
	}
}
