/*
 * RxJava consumer that passes an answer's description to the owner's listener as a reply for its
 * channel id, marks that id ready, then calls owner.update().
 */
package android.support.v7;

import io.reactivex.functions.Consumer;

class ReadyAnswerConsumer implements Consumer<SdpAnswer> {
    final ChannelManager owner;
    final long channelId;
    ReadyAnswerConsumer(ChannelManager owner, long channelId) {
        this.owner = owner;
        this.channelId = channelId;
    }

    @Override
    public void accept(SdpAnswer e) {
        owner.listener.onReply(channelId, e.getDescription());
        owner.markReady(channelId);
        owner.update();
    }
}
