package ir.pelvazo.stub;

import android.support.v7.SdpAnswer;
import android.support.v7.Signaling;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the other side of a call's signalling, in memory: it answers an offer with an
 * answer built from the offer's formats and media, answers each request's data and then has a
 * reply for it to be received, acknowledges replies, acks and errors (each tagged), and refuses
 * data that asks to be refused. It keeps what it was sent.
 */
public class SignalingPeer implements Signaling {

    private final List<SdpAnswer> received = new ArrayList<>();
    private final ArrayDeque<SdpAnswer> outbox = new ArrayDeque<>();

    public synchronized List<SdpAnswer> received() {
        return new ArrayList<>(received);
    }

    @Override
    public synchronized Observable<SdpAnswer> send(SdpAnswer message) {
        received.add(message);
        String text = message.getDescription();
        if (text.startsWith("offer ")) {
            String formats = text.replaceFirst("^offer formats=([^ ]*).*$", "$1");
            boolean media = text.contains(" media=on");
            return Observable.just(new SdpAnswer(0, "answer formats=" + formats + " media=" + (media ? "sendrecv" : "recvonly")));
        }
        if (text.contains("refuse"))
            return Observable.error(new IOException("refused " + text));
        if (text.equals("ack") || text.startsWith("error ") || text.startsWith("reply "))
            return Observable.just(new SdpAnswer(message.getRequestId(), "ok"));
        outbox.add(new SdpAnswer(message.getRequestId(), "reply to " + text));
        return Observable.just(new SdpAnswer(message.getRequestId(), "got " + text));
    }

    @Override
    public synchronized Observable<SdpAnswer> receive() {
        SdpAnswer next = outbox.poll();
        return next == null ? Observable.empty() : Observable.just(next);
    }
}
