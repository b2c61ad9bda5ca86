/*
 * Mutable pair of enabled and muted flags, both false by default, that can be built from nullable
 * MediaOptions values and turned back into MediaOptions.
 */
package android.support.v7;

public class MediaConfig {
    private boolean enabled = false;
    private boolean muted = false;

    public MediaConfig() {
    }

    /**
     * A null config or a null value leaves enabled or muted false.
     */
    public MediaConfig(MediaOptions config) {
        if (config != null) {
            if (config.getEnabled() != null)
                this.enabled = config.getEnabled();
            if (config.getMuted() != null)
                this.muted = config.getMuted();
        }
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public MediaOptions toConfig() {
        // Muted and enabled go in the second and fourth constructor positions, with false in the
        // other two; ChannelSession reads only enabled when deciding whether to connect.
        return new MediaOptions(false, this.muted, false, this.enabled);
    }
}
