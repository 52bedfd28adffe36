// Stand-in for the shared Kafka library's connection handler: admin work through kafka-clients' Admin.
package oracle.cloud.connector.kafka.common;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.ConfigEntry;
import org.apache.kafka.clients.admin.TopicDescription;
import org.apache.kafka.common.KafkaFuture;
import org.apache.kafka.common.TopicPartitionInfo;
import org.apache.kafka.common.config.ConfigResource;

import oracle.cloud.adapter.kafka.common.util.ConnectionType;
import oracle.cloud.adapter.kafka.common.util.MessageType;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

public class KafkaConnectionHandler {
	public static final String BOOTSTRAP_SERVERS = "bootstrapServers";
	private static final int TIMEOUT_MS = 5000;

	private final Map<String, Object> connectionProperties;
	private LoggerService loggerService;
	private Admin admin;

	public KafkaConnectionHandler(ConnectionType connectionType, MessageType messageType, String pluginId,
			String connectionId, Object unusedOption, Map<String, Object> connectionProperties, Object unusedSchema) {
		this.connectionProperties = connectionProperties;
	}

	public void setLoggerService(LoggerService loggerService) {
		this.loggerService = loggerService;
	}

	public void initializeConfig() {
		Properties config = new Properties();
		config.put(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, connectionProperties.get(BOOTSTRAP_SERVERS));
		config.put(AdminClientConfig.REQUEST_TIMEOUT_MS_CONFIG, TIMEOUT_MS);
		config.put(AdminClientConfig.DEFAULT_API_TIMEOUT_MS_CONFIG, TIMEOUT_MS);
		admin = Admin.create(config);
	}

	public boolean isStoreCleaned() {
		return admin == null;
	}

	public void testConnection() throws Exception {
		call(admin.describeCluster().clusterId());
	}

	public List<String> fetchTopics() throws Exception {
		List<String> topics = new ArrayList<String>(call(admin.listTopics().names()));
		Collections.sort(topics);
		return topics;
	}

	public List<Integer> fetchPartitions(String topic) throws Exception {
		TopicDescription description = call(admin.describeTopics(List.of(topic)).allTopicNames()).get(topic);
		List<Integer> partitions = new ArrayList<Integer>();
		for (TopicPartitionInfo partition : description.partitions()) {
			partitions.add(partition.partition());
		}
		return partitions;
	}

	public Map<String, String> fetchConfigurations(String topic) throws Exception {
		ConfigResource resource = new ConfigResource(ConfigResource.Type.TOPIC, topic);
		Map<String, String> configurations = new HashMap<String, String>();
		for (ConfigEntry entry : call(admin.describeConfigs(List.of(resource)).all()).get(resource).entries()) {
			configurations.put(entry.name(), entry.value());
		}
		return configurations;
	}

	// Waits a bounded time; a failed call closes the client, so the next use builds it again.
	private <T> T call(KafkaFuture<T> future) throws Exception {
		try {
			return future.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			loggerService.logSevere("Kafka admin call failed, closing the client: " + e);
			admin.close(Duration.ZERO);
			admin = null;
			throw e;
		}
	}
}
