// Start example: does the host's part (plugin context, connection properties, wizard filter,
// XPath set-up) and runs each job of the adapter once. Arguments: bootstrap address, topic.
package host;

import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import oracle.cloud.adapter.ocistreaming.dataHarvest.OCIStreamingFunctionResolver;
import oracle.cloud.adapter.ocistreaming.pages.OCIStreamingCloudAdapterProvider;
import oracle.cloud.adapter.ocistreaming.plugin.OCIStreamingAdapterFactory;
import oracle.cloud.adapter.ocistreaming.plugin.OCIStreamingCloudAdapter;
import oracle.cloud.adapter.ocistreaming.plugin.OCIStreamingCloudConnection;
import oracle.cloud.connector.kafka.common.KafkaConnectionHandler;
import oracle.cloud.connector.ocistreaming.OCIStreamingConnectionFactory;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.ide.adapters.cloud.api.connection.PingStatus;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

public class HostExample {
	public static void main(String[] args) throws Exception {
		String bootstrapServers = args[0];
		String topic = args[1];
		AdapterPluginContext context = new AdapterPluginContext("OCIStreaming", "ociStreamingEndpoint", null,
				service -> (LoggerService) message -> System.out.println("host log, severe: " + message));
		Properties connectionProperties = new Properties();
		connectionProperties.setProperty(KafkaConnectionHandler.BOOTSTRAP_SERVERS, bootstrapServers);
		context.setContextObject("connectionProperties", connectionProperties);

		OCIStreamingCloudAdapter adapter = (OCIStreamingCloudAdapter) new OCIStreamingAdapterFactory()
				.createAdapter(context);
		OCIStreamingCloudConnection connection = (OCIStreamingCloudConnection) adapter.getConnection();
		PingStatus ping = connection.connect();
		System.out.println("connect: " + (ping.isSuccess() ? "success" : "failed: " + ping.getException()));
		System.out.println("topics: " + connection.listTopics());
		System.out.println("partitions of " + topic + ": " + connection.listPartitions(topic));
		System.out.println("configurations of " + topic + ": " + connection.listTopicConfigurations(topic));

		OCIStreamingCloudAdapterProvider provider = new OCIStreamingCloudAdapterProvider();
		ICloudAdapterUIBinding binding = provider.getCloudAdapterUIBinding(new CloudAdapterFilter(context),
				Locale.getDefault());
		System.out.println("wizard pages: " + binding.getEditPages(null).keySet());
		System.out.println("wizard title: " + binding.getWizardTitle());
		System.out.println("adapter type: " + provider.getLocalizedAdapterType(Locale.getDefault()));

		context.setContextObject("newConnectionProperties", connectionProperties);
		context.setContextObject("activationSpecClass", "oracle.tip.adapter.cloud.CloudActivationSpec");
		try {
			adapter.handleActivation(context);
			System.out.println("activation: passed");
		} catch (CloudApplicationAdapterException e) {
			System.out.println("activation: refused: " + e.getMessage());
		}

		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setXPathFunctionResolver(new OCIStreamingFunctionResolver());
		xpath.setNamespaceContext(new NamespaceContext() {
			public String getNamespaceURI(String prefix) {
				return "http://xmlns.oracle.com/adapters/cloud";
			}

			public String getPrefix(String namespaceURI) {
				return "ca";
			}

			public Iterator<String> getPrefixes(String namespaceURI) {
				return null;
			}
		});
		System.out.println("summary: " + xpath.evaluate("ca:get-endpoint-configuration-summary('', 'JSON', 'name="
				+ topic + ",partitions={0,2}', 'PRODUCE')", (Object) null));

		OCIStreamingConnectionFactory factory = new OCIStreamingConnectionFactory();
		System.out.println("runtime connection: " + factory.getConnection().getClass().getName());
		System.out.println("connector: " + Class.forName(factory.getCloudConnectorClassName())
				.getDeclaredConstructor().newInstance().getClass().getName());
	}
}
