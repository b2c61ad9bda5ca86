/*
 * Wraps one SessionDescription; ChannelSession.onReceive hands it to setRemoteSdp.
 */
package android.support.v7;

public class SdpEvent {
    private SessionDescription sdp;

    public SdpEvent(SessionDescription sdp) {
        this.sdp = sdp;
    }

    public SessionDescription getSdp() {
        return sdp;
    }
}
