package android.support.v7;

/**
 * How a channel's connection reaches the other side: its signalling peer.
 */
public class ConnectionOptions {

    private final Signaling signaling;

    public ConnectionOptions(Signaling signaling) {
        this.signaling = signaling;
    }

    public Signaling getSignaling() {
        return signaling;
    }
}
