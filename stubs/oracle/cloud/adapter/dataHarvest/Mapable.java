// Stand-in for the host's XPath function type: a function's name and number of arguments.
package oracle.cloud.adapter.dataHarvest;

import javax.xml.namespace.QName;

public interface Mapable {
	QName getQName();

	int getArity();
}
