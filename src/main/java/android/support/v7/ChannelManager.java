package android.support.v7;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayDeque;
import java.util.List;

/**
 * One side of a channel's connection, as an actor. It offers the connection to the other side
 * over the signalling link and waits for the answer (INITIALIZATION, WAITING_HANDSHAKE, READY);
 * then it carries the channel's messages over, one at a time: data, whose answer and then the
 * other side's reply (WAITING_ANSWER) go to the listener; replies and acknowledgements, whose
 * answers end the request; errors. A refused message is reported to the listener as the
 * request's reply; a failed handshake stops the connection (CLOSED).
 */
public class ChannelManager extends Actor {

    final Signaling signaling;
    final ConnectionListener listener;
    HandshakeState state = HandshakeState.INITIALIZATION;
    private final List<Format> formats;
    private final MediaConfig localConfig;
    private final MediaConfig remoteConfig;
    private final SessionDescription remoteSdp;
    private final ArrayDeque<Object> waiting = new ArrayDeque<>();
    private final CompositeDisposable calls = new CompositeDisposable();
    private long current;

    private ChannelManager(List<Format> formats, MediaConfig localConfig, MediaConfig remoteConfig,
            SessionDescription remoteSdp, ConnectionListener listener, ConnectionOptions options) {
        this.formats = formats;
        this.localConfig = localConfig;
        this.remoteConfig = remoteConfig;
        this.remoteSdp = remoteSdp;
        this.listener = listener;
        this.signaling = options.getSignaling();
    }

    public static SessionFactory create(List<Format> formats, MediaConfig localConfig, MediaConfig remoteConfig,
            SessionDescription remoteSdp, ConnectionListener listener, ConnectionOptions options) {
        return () -> new ChannelManager(formats, localConfig, remoteConfig, remoteSdp, listener, options);
    }

    @Override
    public void onStart() {
        update();
    }

    /** sends a message over the link; what comes back is handled on this actor's thread */
    private void call(Observable<SdpAnswer> reply, io.reactivex.functions.Consumer<SdpAnswer> onAnswer,
            io.reactivex.functions.Consumer<Exception> onError) {
        Endpoint self = getSelf();
        calls.add(reply.subscribe(a -> self.post((Runnable) () -> handle(onAnswer, a)),
                e -> self.post((Runnable) () -> handle(onError, e instanceof Exception ? (Exception) e : new Exception(e)))));
    }

    private <T> void handle(io.reactivex.functions.Consumer<T> consumer, T value) {
        try {
            consumer.accept(value);
        } catch (Exception e) {
            error(e);
        }
    }

    private String offer() {
        StringBuilder offer = new StringBuilder("offer formats=");
        for (Format format : formats)
            offer.append(format.getName()).append(',');
        return offer + " media=" + (localConfig.getEnabled() ? "on" : "off") + (localConfig.toConfig().getMuted() ? ",muted" : "")
                + " remote=" + (remoteConfig.getEnabled() ? "on" : "off") + " sdp=" + remoteSdp.getDescription();
    }

    /** moves on: the offer first, then, when ready, the next waiting message */
    void update() {
        if (state == HandshakeState.INITIALIZATION) {
            state = HandshakeState.WAITING_HANDSHAKE;
            call(Observable.just(new SdpAnswer(0, offer())).flatMap(new ConnectionRequestMapper(this)),
                    OwnerAnswerConsumer.create(this, 0), new ErrorStopConsumer(this));
        } else if (state == HandshakeState.WAITING_ANSWER) {
            state = HandshakeState.WAITING_HANDSHAKE;
            call(Observable.just(new SdpAnswer(current, "")).flatMap(new FallbackRequestMapper(this)),
                    new ReadyAnswerConsumer(this, current), ErrorConsumer.create(this));
        } else if (state == HandshakeState.READY && !waiting.isEmpty()) {
            state = HandshakeState.WAITING_HANDSHAKE;
            Object next = waiting.poll();
            if (next instanceof DataMessage) {
                DataMessage data = (DataMessage) next;
                current = data.getChannelId();
                call(Observable.just(new SdpAnswer(current, data.getPayload())).flatMap(new ConnectionRequestMapper(this)),
                        new HandshakeAnswerConsumer(this, current), ErrorConsumer.create(this));
            } else if (next instanceof ReplyMessage) {
                ReplyMessage reply = (ReplyMessage) next;
                current = reply.getChannelId();
                call(Observable.just(new SdpAnswer(current, "reply " + reply.getPayload())).flatMap(new SecondaryRequestMapper(this)),
                        new ReadyAnswerConsumer(this, current), ErrorConsumer.create(this));
            } else if (next instanceof AckMessage) {
                current = ((AckMessage) next).getChannelId();
                long acked = current;
                call(Observable.just(new SdpAnswer(acked, "ack")).flatMap(new SecondaryRequestMapper(this)), a -> {
                    listener.onClose(acked);
                    markReady(acked);
                    update();
                }, ErrorConsumer.create(this));
            } else {
                ErrorMessage error = (ErrorMessage) next;
                current = 0;
                call(Observable.just(new SdpAnswer(0, "error " + error.getCode() + " " + error.getMessage() + " "
                        + error.getDetail())).flatMap(new SecondaryRequestMapper(this)), a -> {
                    markReady(0);
                    update();
                }, ErrorConsumer.create(this));
            }
        }
    }

    /** the request is done; the next may go */
    void markReady(long requestId) {
        if (state != HandshakeState.CLOSED)
            state = HandshakeState.READY;
    }

    /** the handshake failed: nothing more goes over */
    void stop() {
        state = HandshakeState.CLOSED;
        waiting.clear();
        calls.dispose();
    }

    /** the other side refused the current request: its reply is the error */
    void error(Exception e) {
        listener.onReply(current, "error: " + e.getMessage());
        markReady(current);
        update();
    }

    /** the other side answered the offer: the connection is open */
    void onAnswer(long requestId, SdpAnswer answer) {
        markReady(requestId);
        update();
    }

    @Override
    public void onReceive(Object message) {
        if (message instanceof HandshakeMessage) {
            update();
        } else if (message instanceof DataMessage || message instanceof ReplyMessage || message instanceof AckMessage
                || message instanceof ErrorMessage) {
            if (state == HandshakeState.CLOSED)
                return;
            waiting.add(message);
            update();
        } else {
            super.onReceive(message);
        }
    }

    @Override
    public void onStop() {
        stop();
    }
}
