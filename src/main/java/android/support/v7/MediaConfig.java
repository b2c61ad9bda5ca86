package android.support.v7;

public class MediaConfig {
    private boolean enabled = false;
    private boolean muted = false;

    public MediaConfig() {
    }

    /**
     * A null config or a null enabled value leaves enabled false; muted always keeps its default.
     */
    public MediaConfig(MediaOptions config) {
        if (config != null) {
            if (config.getEnabled() != null)
                this.enabled = config.getEnabled();
        }
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public MediaOptions toConfig() {
        // Only muted and enabled carry over; the first and third arguments are always false.
        return new MediaOptions(false, this.muted, false, this.enabled);
    }
}
