// Stand-in for the host SDK's request parameter.
package oracle.tip.tools.ide.adapters.cloud.api.model;

public class RequestParameter {
	private final CloudDataObjectNode dataType;

	public RequestParameter(CloudDataObjectNode dataType) {
		this.dataType = dataType;
	}

	public CloudDataObjectNode getDataType() {
		return dataType;
	}
}
