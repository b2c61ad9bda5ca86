/*
 * RxJava consumer bound to a channel id: each received object is cast to SdpAnswer and passed with
 * that id to the owner's onAnswer; an object of another type throws ClassCastException.
 */
package android.support.v7;

import io.reactivex.functions.Consumer;

final class OwnerAnswerConsumer implements Consumer {
    private final ChannelManager owner;
    private final long channelId;

    private OwnerAnswerConsumer(ChannelManager owner, long channelId) {
        this.owner = owner;
        this.channelId = channelId;
    }

    public static Consumer create(ChannelManager owner, long channelId) {
        return new OwnerAnswerConsumer(owner, channelId);
    }

    @Override
    public void accept(Object o) {
        owner.onAnswer(channelId, (SdpAnswer) o);
    }
}
