/*
 * RxJava consumer for an SdpAnswer: it first passes the answer's description to the owner's
 * listener as data for its channel id, then sets the owner's handshake state to WAITING_ANSWER and
 * calls owner.update().
 */
package android.support.v7;

import io.reactivex.functions.Consumer;

class HandshakeAnswerConsumer implements Consumer<SdpAnswer> {
    final ChannelManager owner;
    final long channelId;

    HandshakeAnswerConsumer(ChannelManager owner, long channelId) {
        this.owner = owner;
        this.channelId = channelId;
    }

    @Override
    public void accept(SdpAnswer answer) {
        owner.listener.onData(channelId, answer.getDescription());
        owner.state = HandshakeState.WAITING_ANSWER;
        owner.update();
    }
}
