// Stand-in for the host SDK's saved operation mapping: the operation and its saved properties.
package oracle.tip.tools.ide.adapters.cloud.api.metadata;

import java.util.Properties;

import oracle.tip.tools.ide.adapters.cloud.api.model.CloudOperationNode;

public class OperationMapping {
	private final CloudOperationNode targetOperation;
	private final Properties operationProperties;

	public OperationMapping(CloudOperationNode targetOperation, Properties operationProperties) {
		this.targetOperation = targetOperation;
		this.operationProperties = operationProperties;
	}

	public CloudOperationNode getTargetOperation() {
		return targetOperation;
	}

	public Properties getOperationProperties() {
		return operationProperties;
	}
}
