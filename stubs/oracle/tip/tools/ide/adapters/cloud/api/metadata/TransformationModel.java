// Stand-in for the host SDK's transformation model: the operation mappings of a saved endpoint.
package oracle.tip.tools.ide.adapters.cloud.api.metadata;

import java.util.List;

public class TransformationModel {
	private final List<OperationMapping> operationMappings;

	public TransformationModel(List<OperationMapping> operationMappings) {
		this.operationMappings = operationMappings;
	}

	public List<OperationMapping> getOperationMappings() {
		return operationMappings;
	}
}
