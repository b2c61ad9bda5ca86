/*
 * Implements ChannelEvents without delivering anything at once: each on* callback wraps its
 * arguments in a Runnable task and posts it to the transport's endpoint. When the endpoint runs
 * that task, its run() calls the matching forward or handle method here, which passes the same
 * arguments, in the same order, to the transport's events. Delivery to transport.events therefore
 * happens only when the endpoint executes the posted task.
 */
package android.support.v7;

class ChannelEventsForwarder implements ChannelEvents {
    /**
     * Supplies both the endpoint that tasks are posted to and the events they finally reach.
     */
    final ChannelTransport transport;
    ChannelEventsForwarder(ChannelTransport transport) {
        this.transport = transport;
    }

    final void forwardData(long requestId, long channelId, String data) {
        transport.events.onData(requestId, channelId, data);
    }
    @Override
    public void onData(long requestId, long channelId, String data) {
        transport.endpoint.post((Object) ForwardRequestDataTask.create(this, requestId, channelId, data));
    }

    final void forwardReply(long requestId, long channelId, String data) {
        transport.events.onReply(requestId, channelId, data);
    }
    @Override
    public void onReply(long requestId, long channelId, String data) {
        transport.endpoint.post((Object) ForwardRequestReplyTask.create(this, requestId, channelId, data));
    }

    void handleAck(long requestId, long channelId) {
        transport.events.onAck(requestId, channelId);
    }
    @Override
    public void onAck(long requestId, long channelId) {
        transport.endpoint.post((Object) HandleAckTask.create(this, requestId, channelId));
    }

    void handleState(long channelId, SessionState state) {
        transport.events.onState(channelId, state);
    }
    @Override
    public void onState(long channelId, SessionState state) {
        transport.endpoint.post((Object) HandleStateTask.create(this, channelId, state));
    }

    void handleSdp(long channelId, SessionDescription sdp) {
        transport.events.onSdp(channelId, sdp);
    }
    @Override
    public void onSdp(long channelId, SessionDescription sdp) {
        transport.endpoint.post((Object) HandleSdpTask.create(this, channelId, sdp));
    }
}
