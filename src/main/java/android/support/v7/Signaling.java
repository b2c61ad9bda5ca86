package android.support.v7;

import io.reactivex.Observable;

/**
 * The signalling link to the other side of a connection: send gives the other side's answer to a
 * message, receive the next message the other side has for this one.
 */
public interface Signaling {
    Observable<SdpAnswer> send(SdpAnswer message);

    Observable<SdpAnswer> receive();
}
