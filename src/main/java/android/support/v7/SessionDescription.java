package android.support.v7;

/**
 * A session description of a side of a call, and whether its media are playing.
 */
public class SessionDescription {

    private final String description;
    private boolean active;

    public SessionDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
