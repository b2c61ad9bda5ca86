/*
 * Immutable message holding one id, which ConnectionSession.sendAck fills with a request id.
 */
package android.support.v7;

public class AckMessage {
    private final long channelId;

    public AckMessage(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelId() {
        return channelId;
    }
}
