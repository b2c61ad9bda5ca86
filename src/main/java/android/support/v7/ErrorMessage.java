/*
 * Immutable error payload of a numeric code, a message and a detail, built by
 * ConnectionSession.sendError from an ErrorEvent's fields.
 */
package android.support.v7;

public class ErrorMessage {
    private final int code;
    private final String message;
    private final String detail;

    public ErrorMessage(int code, String message, String detail) {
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
