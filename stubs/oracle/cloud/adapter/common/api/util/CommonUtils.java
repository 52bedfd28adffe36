// Stand-in for the host's feature flags: a flag is on when the JVM system property of its name is "true".
package oracle.cloud.adapter.common.api.util;

public class CommonUtils {
	public static boolean isFeatureEnabled(String featureFlag) {
		return Boolean.getBoolean(featureFlag);
	}
}
