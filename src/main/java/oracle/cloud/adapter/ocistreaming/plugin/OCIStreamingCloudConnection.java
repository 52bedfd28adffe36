/*
 * Design-time connection to an OCI Streaming endpoint that tests connectivity and lists topics,
 * partitions and topic configurations through a Kafka admin handler. Every one of these calls goes
 * through getConnectionHelper, which builds the handler on first use from the connection
 * properties and reinitializes it when its store has been cleaned. connect reports failures inside
 * a failing PingStatus rather than throwing them.
 */
package oracle.cloud.adapter.ocistreaming.plugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import oracle.cloud.adapter.kafka.common.plugin.AbstractKafkaCloudConnection;
import oracle.cloud.adapter.kafka.common.util.ConnectionType;
import oracle.cloud.adapter.kafka.common.util.KafkaAdapterException;
import oracle.cloud.adapter.kafka.common.util.MessageType;
import oracle.cloud.adapter.ocistreaming.l10n.OCIStreamingCloudText;
import oracle.cloud.connector.kafka.common.KafkaConnectionHandler;
import oracle.tip.tools.ide.adapters.cloud.api.connection.AuthenticationScheme;
import oracle.tip.tools.ide.adapters.cloud.api.connection.PingStatus;
import oracle.tip.tools.ide.adapters.cloud.api.connection.UsernamePasswordScheme;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

import org.apache.kafka.common.errors.TimeoutException;

public class OCIStreamingCloudConnection extends AbstractKafkaCloudConnection {

	private AdapterPluginContext pluginContext;
	private UsernamePasswordScheme authenticationScheme;
	private KafkaConnectionHandler connectionHandler;
	private LoggerService logger;
	
	public OCIStreamingCloudConnection(AdapterPluginContext pluginContext) {
		super(pluginContext);
		this.pluginContext = pluginContext;
		logger = (LoggerService) pluginContext.getServiceRegistry()
				.getService(LoggerService.class);
	}

	/**
	 * Created on first call and kept, so every caller shares one username/password scheme bound to
	 * this connection.
	 */
	public AuthenticationScheme getAuthenticationScheme() {
		if (authenticationScheme == null) {
			authenticationScheme = new UsernamePasswordScheme(pluginContext, this);
		}
		return authenticationScheme;
	}

	/**
	 * Success means testConnection returned without throwing. Any exception is turned into a
	 * custom adapter exception where possible, falling back to the original if that conversion
	 * itself fails, then logged and wrapped in a failed PingStatus.
	 */
	public PingStatus connect() {
		String errorMsg = null;
		Exception newException = null;
		try {
			getConnectionHelper().testConnection();
			return new PingStatus(true);
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			errorMsg = OCIStreamingCloudText.getString(OCIStreamingCloudText.CONNECTION_ERROR_MESSAGE) + e.getMessage();
			try {
				newException = KafkaAdapterException.getCustomException(pluginContext, e);
			} catch(Exception ex) {
				newException = e;
			}
			logError(e.getMessage());
			return new PingStatus(newException);
		} catch (Exception e) {
			errorMsg = OCIStreamingCloudText.getString(OCIStreamingCloudText.CONNECTION_ERROR_MESSAGE) + e.getMessage();
			try {
				newException = KafkaAdapterException.getCustomException(pluginContext, e);
			} catch (Exception ex) {
				newException = e;
			}
			logError(e.getMessage());
			return  new PingStatus(newException);
		} 
	}
	@Override
	public Set<String> getPersistentPropertyNames() {
		// Adds securityPolicy and inboundPoll to the set returned by the parent, so those
		// properties are saved with the connection.
		Set<String> propertyNames = super.getPersistentPropertyNames();
		propertyNames.add("securityPolicy");
		propertyNames.add("inboundPoll");
		return propertyNames;
	}

	/* APIs related to Adapter Connection's */
	public List<String> listTopics() throws Exception {
		return getConnectionHelper().fetchTopics();
	}

	public List<Integer> listPartitions(String topic) throws Exception {
		return getConnectionHelper().fetchPartitions(topic);
	}

	public Map<String, String> listTopicConfigurations(String topic) throws Exception {
		return getConnectionHelper().fetchConfigurations(topic);
	}

	/**
	 * The handler is built on the first call only; afterwards the same handler is returned,
	 * reinitialized first whenever isStoreCleaned reports true.
	 */
	private KafkaConnectionHandler getConnectionHelper()  throws Exception{
		
		if(null == connectionHandler) {
			
			String pluginId = pluginContext.getPluginID();
			String connectionId = (String) pluginContext.getContextObject("connectionID");
			 
			Map<String, Object> connectionProperties = new HashMap<String, Object>();
			Properties connProps = getConnectionProperties();
			
			// When the context holds no connectionID, the INSTANCE_ID property supplies the
			// identifier instead.
			if(null == connectionId) {
				connectionId = connProps.getProperty("INSTANCE_ID");
			}
			
			// Only properties whose keys and values are both strings are copied into the map given
			// to the handler.
			for (String key : connProps.stringPropertyNames()) 
				connectionProperties.put(key, connProps.getProperty(key));
			
						
			// Created as an ADMIN handler with STRING messages; the logger and config are set
			// before the handler is first returned.
			connectionHandler = new KafkaConnectionHandler(ConnectionType.ADMIN,MessageType.STRING,pluginId,connectionId,null,connectionProperties,null);
			connectionHandler.setLoggerService(logger);
			connectionHandler.initializeConfig();
			
		}else if(connectionHandler.isStoreCleaned()) { // re-initialize the existing handler once its store has been cleaned
			connectionHandler.initializeConfig();
		}
		
		return connectionHandler;
	}
	
}
