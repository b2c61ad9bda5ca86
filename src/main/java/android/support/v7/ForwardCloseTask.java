/*
 * Runnable that carries a channel id across a post to an endpoint; when run it calls
 * SessionListener.forwardClose, which passes the close to the session's listener.
 */
package android.support.v7;

final class ForwardCloseTask implements Runnable {
    private final SessionListener target;
    private final long channelId;

    private ForwardCloseTask(SessionListener target, long channelId) {
        this.target = target;
        this.channelId = channelId;
    }

    public static Runnable create(SessionListener target, long channelId) {
        return new ForwardCloseTask(target, channelId);
    }

    @Override
    public void run() {
        target.forwardClose(channelId);
    }
}
