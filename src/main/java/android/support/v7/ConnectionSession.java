/*
 * Connection half of a channel: construction attaches it to a connector entry keyed by endpoint
 * path plus a slash plus path, built by ChannelManager.create from the remote formats, both media
 * configs and the remote SDP. Incoming callbacks go through a SessionListener, which posts them to
 * endpoint and then calls listener. The send* methods wrap request ids and payloads in messages;
 * ChannelSession calls sendHandshake between requests.
 */
package android.support.v7;

import java.util.List;

public class ConnectionSession extends ConnectionBase {
    final Endpoint endpoint;
    /**
     * Gets data, reply and close callbacks only after SessionListener has reposted them on
     * endpoint.
     */
    final ConnectionListener listener;
    public ConnectionSession(List<Format> remoteFormats,
                             MediaConfig localConfig,
                             MediaConfig remoteConfig,
                             SessionDescription remoteSdp,
                             ConnectionListener listener,
                             ConnectionOptions options,
                             Endpoint endpoint,
                             String path) {
        this.endpoint = endpoint;
        this.listener = listener;
        this.attach(Connector.getInstance().create(endpoint.getPath() + "/" + path, ChannelManager.create(remoteFormats, localConfig, remoteConfig, remoteSdp, new SessionListener(this), options)));
    }

    public void sendHandshake() {
        send(new HandshakeMessage());
    }

    public void sendAck(long request) {
        // The request id goes into the message's single id field.
        send(new AckMessage(request));
    }

    public void sendData(long id, String data) {
        send(new DataMessage(id, data));
    }

    public void sendReply(long id, String value) {
        send(new ReplyMessage(id, value));
    }

    public void sendError(int code, String message, String detail) {
        send(new ErrorMessage(code, message, detail));
    }
}
