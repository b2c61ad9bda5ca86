/*
 * Runnable made by ChannelEventsForwarder.onState to carry a channel id and a state through
 * endpoint.post; run() passes both to handleState, which calls onState on the transport's events.
 */
package android.support.v7;

final class HandleStateTask implements Runnable {
    private final ChannelEventsForwarder target;
    private final long channelId;
    private final SessionState state;

    private HandleStateTask(ChannelEventsForwarder target, long channelId, SessionState state) {
        this.target = target;
        this.channelId = channelId;
        this.state = state;
    }

    public static Runnable create(ChannelEventsForwarder target, long channelId, SessionState state) {
        return new HandleStateTask(target, channelId, state);
    }

    @Override
    public void run() {
        target.handleState(channelId, state);
    }
}
