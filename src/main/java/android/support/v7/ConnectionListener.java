/*
 * Callbacks for incoming data, replies and closes; ChannelSession and SessionListener implement
 * them.
 */
package android.support.v7;

public interface ConnectionListener {
    void onData(long channelId, String payload);
    void onClose(long channelId);
    void onReply(long channelId, String payload);
}
