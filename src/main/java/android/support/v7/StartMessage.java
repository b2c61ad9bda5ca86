/*
 * Holds a channel id; on receipt ChannelSession runs start(), which ignores repeats.
 */
package android.support.v7;

public class StartMessage {
    private long channelId;

    public StartMessage(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelId() {
        return this.channelId;
    }
}
