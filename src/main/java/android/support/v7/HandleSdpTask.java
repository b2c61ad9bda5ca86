/*
 * Runnable made by ChannelEventsForwarder.onSdp to carry a channel id and an SDP through
 * endpoint.post; run() passes both to handleSdp, which calls onSdp on the transport's events.
 */
package android.support.v7;

final class HandleSdpTask implements Runnable {
    private final ChannelEventsForwarder target;
    private final long channelId;
    private final SessionDescription sdp;

    private HandleSdpTask(ChannelEventsForwarder target, long channelId, SessionDescription sdp) {
        this.target = target;
        this.channelId = channelId;
        this.sdp = sdp;
    }

    public static Runnable create(ChannelEventsForwarder target, long channelId, SessionDescription sdp) {
        return new HandleSdpTask(target, channelId, sdp);
    }

    @Override
    public void run() {
        target.handleSdp(channelId, sdp);
    }
}
