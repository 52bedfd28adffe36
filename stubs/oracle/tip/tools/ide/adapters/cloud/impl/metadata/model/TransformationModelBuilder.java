// Stand-in for the host SDK's model builder, which the host hands in when an endpoint is edited.
package oracle.tip.tools.ide.adapters.cloud.impl.metadata.model;

import java.util.List;

import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.TransformationModel;

public class TransformationModelBuilder {
	private final List<OperationMapping> operationMappings;

	public TransformationModelBuilder(List<OperationMapping> operationMappings) {
		this.operationMappings = operationMappings;
	}

	public TransformationModel build() {
		return new TransformationModel(operationMappings);
	}
}
