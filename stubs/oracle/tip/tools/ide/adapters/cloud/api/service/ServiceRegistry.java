// Stand-in for the host SDK's service registry, through which the host serves its services.
package oracle.tip.tools.ide.adapters.cloud.api.service;

public interface ServiceRegistry {
	Object getService(Class<?> serviceClass);
}
