// Stand-in for the host SDK's checked wizard exception.
package oracle.tip.tools.adapters.cloud.api;

public class CloudAdapterException extends Exception {
	private static final long serialVersionUID = 1L;

	public CloudAdapterException(Throwable cause) {
		super(cause);
	}
}
