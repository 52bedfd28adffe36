/*
 * Tests the design-time adapter, its connection and its activation check against a real
 * single-node Kafka cluster from Kafka's test kit, started once for the whole class. The broker
 * holds one topic, orders, with three partitions and a set retention, so the listing calls have
 * known answers. Severe log messages are captured through the context's service lookup, so tests
 * can check what the adapter logged.
 */
package oracle.cloud.adapter.ocistreaming.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeout;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.common.test.KafkaClusterTestKit;
import org.apache.kafka.common.test.TestKitNodes;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cloud.adapter.kafka.common.plugin.KafkaMetadataBrowser;
import oracle.cloud.adapter.kafka.common.plugin.KafkaRuntimeMetadataGenerator;
import oracle.cloud.adapter.kafka.common.util.KafkaAdapterException;
import oracle.cloud.adapter.ocistreaming.l10n.OCIStreamingCloudText;
import oracle.tip.tools.ide.adapters.cloud.api.connection.PingStatus;
import oracle.tip.tools.ide.adapters.cloud.api.connection.UsernamePasswordScheme;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

class OCIStreamingCloudAdapterTest {
	private static KafkaClusterTestKit cluster;
	/**
	 * Collects severe messages; each test starts with an empty list because JUnit makes a new
	 * instance per test method.
	 */
	private final List<String> severe = new ArrayList<String>();

	@BeforeAll
	static void startBroker() throws Exception {
		// Combined mode runs the broker and controller in one node. Format must come before
		// startup, and the wait keeps topic creation from racing the broker start.
		cluster = new KafkaClusterTestKit.Builder(new TestKitNodes.Builder().setCombined(true)
				.setNumBrokerNodes(1).setNumControllerNodes(1).build()).build();
		cluster.format();
		cluster.startup();
		cluster.waitForReadyBrokers();
		try (Admin admin = cluster.admin()) {
			// Three partitions and retention.ms 123456 give the values the browse test expects;
			// get() blocks until the topic exists.
			admin.createTopics(List.of(new NewTopic("orders", 3, (short) 1).configs(Map.of("retention.ms", "123456"))))
					.all().get();
		}
	}

	@AfterAll
	static void stopBroker() throws Exception {
		cluster.close();
	}

	private AdapterPluginContext context(String bootstrapServers) {
		// Every service lookup returns a LoggerService whose single method appends each message to
		// severe; the operation supplier is null.
		AdapterPluginContext context = new AdapterPluginContext("OCIStreaming", "orderStream", null,
				service -> (LoggerService) severe::add);
		Properties props = new Properties();
		props.setProperty("bootstrapServers", bootstrapServers);
		// Only the bootstrap address is set, and the connection reads its properties from this
		// context object.
		context.setContextObject("connectionProperties", props);
		return context;
	}

	@Test
	void adapterConnectionBrowsesTheBroker() throws Exception {
		AdapterPluginContext context = context(cluster.bootstrapServers());
		CloudApplicationAdapter adapter = new OCIStreamingAdapterFactory().createAdapter(context);
		OCIStreamingCloudConnection connection = (OCIStreamingCloudConnection) adapter.getConnection();
		// The adapter hands out one cached connection and also stores it in the context under
		// adapterConnection.
		assertSame(connection, adapter.getConnection());
		assertSame(connection, context.getContextObject("adapterConnection"));
		assertEquals("orderStream", adapter.getName());
		assertInstanceOf(KafkaMetadataBrowser.class, adapter.getMetadataBrowser(connection));
		assertInstanceOf(KafkaRuntimeMetadataGenerator.class, adapter.getRuntimeMetadataGenerator());
		assertInstanceOf(UsernamePasswordScheme.class, connection.getAuthenticationScheme());
		// Beyond the bootstrap address, securityPolicy and inboundPoll must also be persisted.
		assertTrue(connection.getPersistentPropertyNames()
				.containsAll(Set.of("bootstrapServers", "securityPolicy", "inboundPoll")));

		assertTrue(connection.connect().isSuccess());
		assertTrue(connection.listTopics().contains("orders"));
		// Partition ids of the three-partition topic come back as the list 0, 1, 2, and order is
		// compared.
		assertEquals(List.of(0, 1, 2), connection.listPartitions("orders"));
		assertEquals("123456", connection.listTopicConfigurations("orders").get("retention.ms"));
		// a failed call closes the handler's client; the next call builds it again
		assertThrows(ExecutionException.class, () -> connection.listPartitions("missing"));
		assertTrue(connection.connect().isSuccess());
	}

	@Test
	void pingToAClosedPortFails() throws Exception {
		int port;
		// Port 0 picks a free loopback port; closing the socket at once leaves a port nothing
		// listens on.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = socket.getLocalPort();
		}
		CloudApplicationAdapter adapter = new OCIStreamingAdapterFactory().createAdapter(context("127.0.0.1:" + port));
		// The test fails if connect takes longer than 15 seconds; a failed connect is reported
		// inside the status instead of being thrown.
		PingStatus status = assertTimeout(Duration.ofSeconds(15), () -> adapter.getConnection().connect());
		assertFalse(status.isSuccess());
		// The failure is wrapped in KafkaAdapterException and also logged as severe.
		assertInstanceOf(KafkaAdapterException.class, status.getException());
		assertFalse(severe.isEmpty());
	}

	@Test
	void activationNeedsAnAgent() throws Exception {
		AdapterPluginContext context = context(cluster.bootstrapServers());
		OCIStreamingCloudAdapter adapter = new OCIStreamingCloudAdapter(context);
		Properties props = new Properties();
		// Activation reads newConnectionProperties and the activation spec class from the context;
		// the properties start with no agent.
		context.setContextObject("newConnectionProperties", props);
		context.setContextObject("activationSpecClass", "oracle.tip.adapter.cloud.CloudActivationSpec");
		String noAgent = OCIStreamingCloudText.getString("error.page.noagent.msg.text");
		// With the cloud activation spec and no agent, activation throws the no-agent text, and
		// that text is logged exactly once with the "Error while activation - " prefix.
		assertEquals(noAgent, assertThrows(CloudApplicationAdapterException.class,
				() -> adapter.handleActivation(context)).getMessage());
		assertEquals(List.of("Error while activation - " + noAgent), severe);

		// Any agent value lets the cloud activation spec pass.
		props.setProperty("agent", "agentGroup");
		adapter.handleActivation(context);
		props.setProperty("agent", "");
		// With the other spec class, an empty agent passes, so only the cloud activation spec is
		// checked for an agent among the two tried.
		context.setContextObject("activationSpecClass", "oracle.tip.adapter.cloud.OtherActivationSpec");
		adapter.handleActivation(context);
	}
}
