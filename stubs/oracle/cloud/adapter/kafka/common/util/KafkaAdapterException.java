// Stand-in for the shared Kafka library's adapter exception: carries the root cause's message.
package oracle.cloud.adapter.kafka.common.util;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaAdapterException extends Exception {
	private static final long serialVersionUID = 1L;

	public KafkaAdapterException(String message, Throwable cause) {
		super(message, cause);
	}

	public static KafkaAdapterException getCustomException(AdapterPluginContext context, Exception e) {
		Throwable root = e;
		while (root.getCause() != null) {
			root = root.getCause();
		}
		return new KafkaAdapterException(root.getMessage(), e);
	}
}
