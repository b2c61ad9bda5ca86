/*
 * Holds one channel id, set at construction and exposed read-only.
 */
package android.support.v7;

public class ChannelHandle {
    private long channelId;

    public ChannelHandle(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelId() {
        return channelId;
    }
}
