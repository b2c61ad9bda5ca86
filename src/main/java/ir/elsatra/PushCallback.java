package ir.elsatra;

/**
 *	Callback when push registered
 */
public interface PushCallback {
	/**
	 * Receives the token produced by push registration.
	 */
	public void onRegistered(String token);
}
