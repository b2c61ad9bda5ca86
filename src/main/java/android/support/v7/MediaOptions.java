/*
 * Immutable holder of four nullable Boolean settings, of which only muted and enabled have
 * getters. Callers that unbox those getters' results must handle null, since an unset value throws
 * NullPointerException on unboxing.
 */
package android.support.v7;

/**
 * Media settings as the protocol sends them; unset values are null.
 */
public class MediaOptions {

    private final Boolean video;
    private final Boolean muted;
    private final Boolean screen;
    private final Boolean enabled;

    public MediaOptions(Boolean video, Boolean muted, Boolean screen, Boolean enabled) {
        this.video = video;
        this.muted = muted;
        this.screen = screen;
        this.enabled = enabled;
    }

    public Boolean getMuted() {
        return muted;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
