/*
 * Runnable holding a channel id and a data string so SessionListener can post them to the
 * endpoint; run() hands both to forwardData, which calls the session listener's onData.
 */
package android.support.v7;

final class ForwardDataTask implements Runnable {
    private final SessionListener target;
    private final long channelId;
    private final String data;

    private ForwardDataTask(SessionListener target, long channelId, String data) {
        this.target = target;
        this.channelId = channelId;
        this.data = data;
    }

    public static Runnable create(SessionListener target, long channelId, String data) {
        return new ForwardDataTask(target, channelId, data);
    }

    @Override
    public void run() {
        target.forwardData(channelId, data);
    }
}
