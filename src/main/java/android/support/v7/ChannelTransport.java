/*
 * Client-side handle for one channel: its constructor attaches to a connector entry keyed by
 * endpoint path plus a slash plus the channel id, whose factory builds a ChannelSession through
 * createSession. The send* methods wrap their arguments in the message types
 * ChannelSession.onReceive handles, tagging most of them with this transport's channel id. The
 * session gets a ChannelEventsForwarder, so its callbacks are posted to endpoint before they reach
 * the events passed in here.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

public class ChannelTransport extends ConnectionBase {
    /**
     * Package-visible, like events, so ChannelEventsForwarder can post to it and deliver to the
     * events.
     */
    final Endpoint endpoint;
    private final long channelId;
    final ChannelEvents events;

    public ChannelTransport(long channelId, ChannelEvents events, MediaConfig localMedia, Endpoint endpoint, ConnectionOptions options) {
        this.endpoint = endpoint;
        this.channelId = channelId;
        this.events = events;
        // Example: path "/a" and channel 3 give the key "/a/3".
        this.attach(Connector.getInstance().create(endpoint.getPath() + "/" + channelId, SessionCreator.create(this, channelId, localMedia, options)));
    }

    /**
     * Called by SessionCreator.create(); the id passed is the channel id captured at construction.
     */
    Actor createSession(long requestId, MediaConfig localMedia, ConnectionOptions options) {
        return new ChannelSession(requestId, localMedia, new ChannelEventsForwarder(this), options);
    }

    public void sendSdp(SessionDescription sdp) {
        send(new SdpEvent(sdp));
    }

    public void sendFormats(List<Format> formats) {
        // The formats are copied into a new ArrayList, so later changes to the caller's list do
        // not reach the message.
        send(new FormatsMessage(new ArrayList<>(formats)));
    }

    public void sendMedia(MediaConfig localMedia) {
        send(new MediaOffer(channelId, localMedia));
    }

    public void sendStart() {
        send(new StartMessage(channelId));
    }

    public void sendAck(long request) {
        send(new AckEvent(channelId, request));
    }

    public void sendData(long id, String data) {
        send(new DataEvent(channelId, id, data));
    }

    public void sendReply(long id, String value) {
        send(new ReplyEvent(channelId, id, value));
    }

    public void sendError(int code, String message, String detail) {
        send(new ErrorEvent(channelId, code, message, detail));
    }

    /**
     * Received as a CloseEvent, which the session routes to acknowledge for this request id.
     */
    public void sendClose(long id) {
        send(new CloseEvent(channelId, id));
    }
}
