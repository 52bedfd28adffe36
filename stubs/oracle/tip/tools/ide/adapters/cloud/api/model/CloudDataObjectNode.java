// Stand-in for the host SDK's data object: a structured type and its fields.
package oracle.tip.tools.ide.adapters.cloud.api.model;

import java.util.Set;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;

public class CloudDataObjectNode {
	private final Set<Field> fields;

	public CloudDataObjectNode(Set<Field> fields) {
		this.fields = fields;
	}

	public Set<Field> getFields() throws CloudApplicationAdapterException {
		return fields;
	}
}
