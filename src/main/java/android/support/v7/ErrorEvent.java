package android.support.v7;

/**
 * The caller reports an error on a channel: a code, a message and a detail.
 */
public class ErrorEvent {
    private final long channelId;
    private final int code;
    private final String message;
    private final String detail;

    public ErrorEvent(long channelId, int code, String message, String detail) {
        this.channelId = channelId;
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }
}
