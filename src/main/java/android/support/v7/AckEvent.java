package android.support.v7;

/**
 * The caller acknowledges a request of a channel.
 */
public class AckEvent {
    private final long channelId;
    private final long requestId;

    public AckEvent(long channelId, long requestId) {
        this.channelId = channelId;
        this.requestId = requestId;
    }

    public long getRequestId() {
        return requestId;
    }
}
