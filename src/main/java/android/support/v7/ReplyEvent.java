/*
 * Holds one reply as three final values set once in the constructor; getters expose the request id
 * and the reply text it answers with.
 */
package android.support.v7;

/**
 * The caller replies to a request of a channel.
 */
public class ReplyEvent {
    private final long channelId;
    private final long requestId;
    private final String value;

    public ReplyEvent(long channelId, long requestId, String value) {
        this.channelId = channelId;
        this.requestId = requestId;
        this.value = value;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getValue() {
        return value;
    }
}
