/*
 * Immutable id and string payload; ConnectionSession.sendReply fills the id with a request id.
 */
package android.support.v7;

public class ReplyMessage {
    private final String payload;
    private final long channelId;

    public ReplyMessage(long channelId, String payload) {
        this.payload = payload;
        this.channelId = channelId;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getPayload() {
        return payload;
    }
}
