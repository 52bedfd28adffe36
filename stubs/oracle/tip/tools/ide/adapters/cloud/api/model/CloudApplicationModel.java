// Stand-in for the host SDK's application model: the operations of the endpoint being edited.
package oracle.tip.tools.ide.adapters.cloud.api.model;

import java.util.List;

public interface CloudApplicationModel {
	List<CloudOperationNode> getOperations();
}
