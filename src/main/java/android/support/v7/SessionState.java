/*
 * Lifecycle states that ChannelSession reports through ChannelEvents.onState, starting at PENDING.
 */
package android.support.v7;

public enum SessionState {
    PENDING, CONNECTING, CONNECTED, ACTIVE, DISPOSED
}
