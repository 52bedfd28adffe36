// Stand-in for the shared Kafka library's design-time connection base class.
package oracle.cloud.adapter.kafka.common.plugin;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import oracle.cloud.connector.kafka.common.KafkaConnectionHandler;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

public abstract class AbstractKafkaCloudConnection implements CloudConnection {
	private final AdapterPluginContext context;

	public AbstractKafkaCloudConnection(AdapterPluginContext context) {
		this.context = context;
	}

	public Properties getConnectionProperties() {
		return (Properties) context.getContextObject("connectionProperties");
	}

	public Set<String> getPersistentPropertyNames() {
		return new HashSet<String>(Set.of(KafkaConnectionHandler.BOOTSTRAP_SERVERS));
	}

	protected void logError(String message) {
		((LoggerService) context.getServiceRegistry().getService(LoggerService.class)).logSevere(message);
	}
}
