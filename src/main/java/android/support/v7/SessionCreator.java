/*
 * Factory that captures a transport, a channel id, local media and options at construction, and on
 * each create() call asks the transport for a new ChannelSession built from those values.
 * ChannelTransport's constructor hands one to the connector so the session can be built when
 * needed.
 */
package android.support.v7;

final class SessionCreator implements SessionFactory {
    private final ChannelTransport owner;
    private final long channelId;
    private final MediaConfig localMedia;
    private final ConnectionOptions options;

    private SessionCreator(ChannelTransport owner, long channelId, MediaConfig localMedia, ConnectionOptions options) {
        this.owner = owner;
        this.channelId = channelId;
        this.localMedia = localMedia;
        this.options = options;
    }

    public static SessionFactory create(ChannelTransport owner, long channelId, MediaConfig localMedia, ConnectionOptions options) {
        return new SessionCreator(owner, channelId, localMedia, options);
    }

    @Override
    public Actor create() {
        return owner.createSession(channelId, localMedia, options);
    }
}
