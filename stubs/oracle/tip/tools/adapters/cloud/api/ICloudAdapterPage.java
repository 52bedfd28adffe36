// Stand-in for the host SDK's wizard page type; the host reads whether a page is disabled.
package oracle.tip.tools.adapters.cloud.api;

public interface ICloudAdapterPage {
	boolean isDisablePage();
}
