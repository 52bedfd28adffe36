// Stand-in for the host SDK's logging service.
package oracle.tip.tools.ide.adapters.cloud.api.service;

public interface LoggerService {
	void logSevere(String message);
}
