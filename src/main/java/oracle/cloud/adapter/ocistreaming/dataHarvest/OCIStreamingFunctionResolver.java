package oracle.cloud.adapter.ocistreaming.dataHarvest;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionResolver;

import oracle.cloud.adapter.dataHarvest.XPathFunctionResolverImpl;

public class OCIStreamingFunctionResolver implements XPathFunctionResolver {
    
    private final Map<String, XPathFunction> functions = new HashMap<String, XPathFunction>();
    
    public OCIStreamingFunctionResolver() {
        Class<?>[] classes = {GetEndpointConfigurationSummary.class };
        for (Class<?> cls : classes) {
            // Lookups only succeed if loadfunc stores its entries under the same key format that
            // getMapKey builds.
            XPathFunctionResolverImpl.loadfunc(cls, functions);
        }
    }
    
    public XPathFunction resolveFunction(QName functionName, int arity) {
        String funKey = getMapKey(functionName, arity);
        return this.functions.get(funKey);
    }
    
    private static String getMapKey(QName functionName, int arity) {
        return String.format("%s(%s)", functionName.toString(), arity);
    }
}
