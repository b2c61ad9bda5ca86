package android.support.v7;

/**
 * An actor of a channel, with the options of its connection.
 */
public abstract class ChannelBase extends Actor {

    private final ConnectionOptions options;

    protected ChannelBase(ConnectionOptions options) {
        this.options = options;
    }

    public ConnectionOptions getOptions() {
        return options;
    }

    /** called once the channel's connection exists */
    protected void onConnectionCreated() {
    }
}
