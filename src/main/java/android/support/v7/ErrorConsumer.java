/*
 * RxJava Consumer that casts each received object to Exception and passes it to the owner's error
 * method; a value of another type throws ClassCastException.
 */
package android.support.v7;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final ChannelManager owner;

    private ErrorConsumer(ChannelManager owner) {
        this.owner = owner;
    }

    public static Consumer create(ChannelManager owner) {
        return new ErrorConsumer(owner);
    }

    @Override
    public void accept(Object e) {
        owner.error((Exception) e);
    }
}
