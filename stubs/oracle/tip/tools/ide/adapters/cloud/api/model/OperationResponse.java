// Stand-in for the host SDK's operation response.
package oracle.tip.tools.ide.adapters.cloud.api.model;

public class OperationResponse {
	private final CloudDataObjectNode responseObject;

	public OperationResponse(CloudDataObjectNode responseObject) {
		this.responseObject = responseObject;
	}

	public CloudDataObjectNode getResponseObject() {
		return responseObject;
	}
}
