/*
 * Design-time adapter that supplies the connection, metadata browser and runtime metadata
 * generator, all built on the same plugin context, and checks settings on activation.
 * getConnection caches one connection in the context under "adapterConnection", so later calls
 * reuse it. handleActivation rejects a CloudActivationSpec activation whose new connection
 * properties name no agent.
 */
package oracle.cloud.adapter.ocistreaming.plugin;

import java.util.Locale;
import java.util.Properties;

import oracle.cloud.adapter.api.activation.HandlesActivation;
import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.cloud.adapter.kafka.common.plugin.KafkaMetadataBrowser;
import oracle.cloud.adapter.kafka.common.plugin.KafkaRuntimeMetadataGenerator;
import oracle.tip.tools.adapters.cloud.utils.CloudAdapterUtils;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.generation.RuntimeMetadataGenerator;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.CloudMetadataBrowser;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;
import oracle.tip.tools.ide.adapters.cloud.impl.plugin.AbstractCloudApplicationAdapter;

public class OCIStreamingCloudAdapter extends AbstractCloudApplicationAdapter implements HandlesActivation{

	private static final long serialVersionUID = 1L;

	public OCIStreamingCloudAdapter(AdapterPluginContext pluginContext) {
		super(pluginContext);
	}

	/**
	 * Returns the connection already stored in the context; otherwise it builds one and stores it
	 * so the next call finds it. A context object under that key that is not a CloudConnection is
	 * replaced rather than reused.
	 */
	@Override
	public CloudConnection getConnection() {
		CloudConnection connection = null;
		AdapterPluginContext pluginContext = getPluginContext();
		Object ctxObject = pluginContext
				.getContextObject("adapterConnection");
		if ((ctxObject != null) && ctxObject instanceof CloudConnection) {
			connection = (CloudConnection) ctxObject;
		} else {
			connection = new OCIStreamingCloudConnection(pluginContext);
			// save the connection object into the pluginContext
			pluginContext
			.setContextObject("adapterConnection",
					connection);
		}
		return connection;
	}
	
	
	@Override
	public CloudMetadataBrowser getMetadataBrowser(CloudConnection connection) {
		return new KafkaMetadataBrowser(connection,getPluginContext());
	}
	
	@Override
	public String getName() {
		// The adapter's name is the reference binding name taken from the context, not a fixed
		// string.
		return getPluginContext().getReferenceBindingName();
	}
	
	@Override
	public RuntimeMetadataGenerator getRuntimeMetadataGenerator() {
		return new KafkaRuntimeMetadataGenerator(getPluginContext());
	}
	
	@Override
	public void handleActivation(AdapterPluginContext adapterPluginContext) throws CloudApplicationAdapterException {
		String errorMsg = null;
		LoggerService loggerService = (LoggerService) adapterPluginContext
				.getServiceRegistry().getService(LoggerService.class);
		Properties props = (Properties) adapterPluginContext.getContextObject("newConnectionProperties");
		if (null != props) {
			String activationSpecClass = (String) adapterPluginContext
					.getContextObject("activationSpecClass");
			if (null != activationSpecClass && "oracle.tip.adapter.cloud.CloudActivationSpec".equals(activationSpecClass)) {
				String agentName = props.getProperty("agent");
				if(null == agentName ||  "".equals(agentName) ) {
					Locale currentLocale = CloudAdapterUtils.getLocale(adapterPluginContext);
					errorMsg = KafkaCloudText.getString(currentLocale, adapterPluginContext.getPluginID(),
							"error.page.noagent.msg.text");	
					loggerService.logSevere("Error while activation - " + errorMsg);
					throw new CloudApplicationAdapterException(errorMsg);
				}
					
			}
			
		}
		
		
	}

}
