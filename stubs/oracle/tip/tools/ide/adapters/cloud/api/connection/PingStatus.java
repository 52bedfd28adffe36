// Stand-in for the host SDK's ping result: success, or the exception that made it fail.
package oracle.tip.tools.ide.adapters.cloud.api.connection;

public class PingStatus {
	private final boolean success;
	private final Exception exception;

	public PingStatus(boolean success) {
		this.success = success;
		this.exception = null;
	}

	public PingStatus(Exception exception) {
		this.success = false;
		this.exception = exception;
	}

	public boolean isSuccess() {
		return success;
	}

	public Exception getException() {
		return exception;
	}
}
