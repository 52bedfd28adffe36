// Stand-in for the host SDK's plugin context: what the host hands the adapter.
package oracle.tip.tools.ide.adapters.cloud.api.plugin;

import java.util.HashMap;
import java.util.Map;

import oracle.tip.tools.ide.adapters.cloud.api.model.CloudApplicationModel;
import oracle.tip.tools.ide.adapters.cloud.api.service.ServiceRegistry;

public class AdapterPluginContext {
	private final Map<String, Object> contextObjects = new HashMap<String, Object>();
	private final String pluginID;
	private final String referenceBindingName;
	private final CloudApplicationModel cloudApplicationModel;
	private final ServiceRegistry serviceRegistry;

	public AdapterPluginContext(String pluginID, String referenceBindingName,
			CloudApplicationModel cloudApplicationModel, ServiceRegistry serviceRegistry) {
		this.pluginID = pluginID;
		this.referenceBindingName = referenceBindingName;
		this.cloudApplicationModel = cloudApplicationModel;
		this.serviceRegistry = serviceRegistry;
	}

	public Object getContextObject(String key) {
		return contextObjects.get(key);
	}

	public void setContextObject(String key, Object value) {
		contextObjects.put(key, value);
	}

	public String getPluginID() {
		return pluginID;
	}

	public String getReferenceBindingName() {
		return referenceBindingName;
	}

	public CloudApplicationModel getCloudApplicationModel() {
		return cloudApplicationModel;
	}

	public ServiceRegistry getServiceRegistry() {
		return serviceRegistry;
	}
}
