/*
 * Callbacks through which a channel reports acks, data, replies, state changes and SDPs;
 * ChannelEventsForwarder implements them and ChannelSession calls them.
 */
package android.support.v7;

public interface ChannelEvents {
    void onAck(long requestId, long channelId);

    void onData(long requestId, long channelId, String data);

    void onState(long channelId, SessionState state);

    void onSdp(long channelId, SessionDescription sdp);

    void onReply(long requestId, long channelId, String value);
}
