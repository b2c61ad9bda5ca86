/*
 * RxJava error consumer that prints the exception's stack trace to standard error and then stops
 * the owning ChannelManager.
 */
package android.support.v7;

import io.reactivex.functions.Consumer;

class ErrorStopConsumer implements Consumer<Exception> {
    final ChannelManager owner;
    ErrorStopConsumer(ChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Exception e) {
        e.printStackTrace();
        owner.stop();
    }
}
