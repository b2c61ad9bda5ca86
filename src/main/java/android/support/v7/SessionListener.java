/*
 * Listener that ChannelManager receives for a ConnectionSession: each callback is wrapped in a
 * task and posted to the session's endpoint, and the task's run() calls the matching forward
 * method, which invokes the session's own listener with the same arguments. Data, replies and
 * closes therefore reach ChannelSession only when the endpoint runs the posted task, not on the
 * thread that raised them.
 */
package android.support.v7;

class SessionListener implements ConnectionListener {
    final ConnectionSession session;
    SessionListener(ConnectionSession session) {
        this.session = session;
    }

    final void forwardData(long channelId, String data) {
        session.listener.onData(channelId, data);
    }
    @Override
    public void onData(long channelId, String data) {
        session.endpoint.post((Object) ForwardDataTask.create(this, channelId, data));
    }

    final void forwardReply(long channelId, String data) {
        session.listener.onReply(channelId, data);
    }
    @Override
    public void onReply(long channelId, String data) {
        session.endpoint.post((Object) ForwardReplyTask.create(this, channelId, data));
    }

    final void forwardClose(long channelId) {
        session.listener.onClose(channelId);
    }
    @Override
    public void onClose(long channelId) {
        session.endpoint.post((Object) ForwardCloseTask.create(this, channelId));
    }
}
