/*
 * Runnable made by ChannelEventsForwarder.onAck to carry a request id and a channel id through
 * endpoint.post; run() passes both to handleAck, which calls onAck on the transport's events.
 */
package android.support.v7;

final class HandleAckTask implements Runnable {
    private final ChannelEventsForwarder target;
    private final long requestId;
    private final long channelId;

    private HandleAckTask(ChannelEventsForwarder target, long requestId, long channelId) {
        this.target = target;
        this.requestId = requestId;
        this.channelId = channelId;
    }

    public static Runnable create(ChannelEventsForwarder target, long requestId, long channelId) {
        return new HandleAckTask(target, requestId, channelId);
    }

    @Override
    public void run() {
        target.handleAck(requestId, channelId);
    }
}
