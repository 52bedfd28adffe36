// Stand-in for the host's XPath function loader: creates a function and files it under "qname(arity)".
package oracle.cloud.adapter.dataHarvest;

import java.util.Map;

import javax.xml.xpath.XPathFunction;

public class XPathFunctionResolverImpl {
	public static void loadfunc(Class<?> functionClass, Map<String, XPathFunction> functions) {
		try {
			Object function = functionClass.getDeclaredConstructor().newInstance();
			Mapable mapable = (Mapable) function;
			functions.put(String.format("%s(%s)", mapable.getQName().toString(), mapable.getArity()),
					(XPathFunction) function);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create XPath function " + functionClass.getName(), e);
		}
	}
}
