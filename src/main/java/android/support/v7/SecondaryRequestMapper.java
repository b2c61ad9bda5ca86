/*
 * RxJava mapping function that sends each SdpAnswer through the owner's signaling and continues
 * the chain with the Observable that send returns.
 */
package android.support.v7;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class SecondaryRequestMapper implements Function<SdpAnswer, Observable<SdpAnswer>> {

    final ChannelManager owner;
    SecondaryRequestMapper(ChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public Observable<SdpAnswer> apply(SdpAnswer r) {
        return owner.signaling.send(r);
    }
}
