/*
 * Runnable made by ChannelEventsForwarder.onData to carry a request id, a channel id and data
 * through endpoint.post; run() passes all three, in the same order, to forwardData, which calls
 * onData on the transport's events.
 */
package android.support.v7;

final class ForwardRequestDataTask implements Runnable {
    private final ChannelEventsForwarder target;
    private final long requestId;
    private final long channelId;
    private final String data;

    private ForwardRequestDataTask(ChannelEventsForwarder target, long requestId, long channelId, String data) {
        this.target = target;
        this.requestId = requestId;
        this.channelId = channelId;
        this.data = data;
    }

    public static Runnable create(ChannelEventsForwarder target, long requestId, long channelId, String data) {
        return new ForwardRequestDataTask(target, requestId, channelId, data);
    }

    @Override
    public void run() {
        target.forwardData(requestId, channelId, data);
    }
}
