package android.support.v7;

/**
 * A message on the signalling link: the request it belongs to (0 for the connection itself) and
 * its text.
 */
public class SdpAnswer {

    private final long requestId;
    private final String description;

    public SdpAnswer(long requestId, String description) {
        this.requestId = requestId;
        this.description = description;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getDescription() {
        return description;
    }
}
