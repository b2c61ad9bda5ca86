/*
 * Buffer of messages held for one id, which ChannelSession fills with a request id, while another
 * request is active; ChannelSession appends to it and replays its contents in order when the queue
 * is dequeued.
 */
package android.support.v7;

import java.util.ArrayList;

class PendingQueue {
    final ChannelSession owner;
    private long channelId;
    private ArrayList<Object> buffered;

    public PendingQueue(ChannelSession owner, long channelId) {
        this.owner = owner;
        this.channelId = channelId;
        this.buffered = new ArrayList<>();
    }

    public long getChannelId() {
        return channelId;
    }

    public ArrayList<Object> getBuffered() {
        return buffered;
    }
}
