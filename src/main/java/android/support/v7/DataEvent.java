package android.support.v7;

/**
 * The caller sends data in a request of a channel.
 */
public class DataEvent {
    private final long channelId;
    private final long requestId;
    private final String data;

    public DataEvent(long channelId, long requestId, String data) {
        this.channelId = channelId;
        this.requestId = requestId;
        this.data = data;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getData() {
        return data;
    }
}
