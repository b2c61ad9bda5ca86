/*
 * RxJava error consumer that prints the exception's stack trace to standard error, then calls
 * stop() on the owning ChannelManager.
 */
package android.support.v7;

import io.reactivex.functions.Consumer;

class StopOnErrorConsumer implements Consumer<Exception> {
    final ChannelManager owner;
    StopOnErrorConsumer(ChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Exception e) {
        e.printStackTrace();
        owner.stop();
    }
}
