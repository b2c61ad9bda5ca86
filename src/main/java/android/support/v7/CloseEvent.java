package android.support.v7;

/**
 * The caller closes a request of a channel.
 */
public class CloseEvent {
    private final long channelId;
    private final long requestId;

    public CloseEvent(long channelId, long requestId) {
        this.channelId = channelId;
        this.requestId = requestId;
    }

    public long getRequestId() {
        return requestId;
    }
}
