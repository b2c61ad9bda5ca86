/*
 * Immutable id and string payload; ConnectionSession.sendData fills the id with a request id.
 */
package android.support.v7;

public class DataMessage {
    private final long channelId;
    private final String payload;

    public DataMessage(long channelId, String payload) {
        this.channelId = channelId;
        this.payload = payload;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getPayload() {
        return payload;
    }
}
