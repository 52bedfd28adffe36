// Stand-in for the host SDK's field of a data object.
package oracle.tip.tools.ide.adapters.cloud.api.model;

public class Field {
	private final String name;
	private final CloudDataObjectNode fieldType;

	public Field(String name, CloudDataObjectNode fieldType) {
		this.name = name;
		this.fieldType = fieldType;
	}

	public String getName() {
		return name;
	}

	public CloudDataObjectNode getFieldType() {
		return fieldType;
	}
}
