/*
 * RxJava mapping function that ignores its SdpAnswer argument and continues the chain with
 * whatever the owner's signaling receive stream emits.
 */
package android.support.v7;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class FallbackRequestMapper implements Function<SdpAnswer, Observable<SdpAnswer>> {
    final ChannelManager owner;
    FallbackRequestMapper(ChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public Observable<SdpAnswer> apply(SdpAnswer r) {
        return owner.signaling.receive();
    }
}
