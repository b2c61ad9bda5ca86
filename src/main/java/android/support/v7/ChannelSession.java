/*
 * Per-channel actor that gathers remote media, formats and SDP, opens a ConnectionSession once
 * enough is known, and serializes request traffic over it. Messages reach onReceive, which sends
 * setup messages to the setters and request events through checkOrQueue, so only one request id
 * holds the slot while others wait in per-id PendingQueues. Each setter and start() calls
 * update(), which tries to connect and then to activate; activation needs start() plus a
 * connection, and then replays every stored SDP to the events. acknowledge() closes a request,
 * frees the slot if it was active and re-sends the oldest waiting queue's messages to this actor.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChannelSession extends ChannelBase implements ConnectionListener {
    private final long channelId;
    private final MediaConfig localMedia;
    private final ChannelEvents events;

    /**
     * Null until tryConnect succeeds and again after onStop; onReceive treats null as not
     * connected and calls unhandled() for request events.
     */
    private ConnectionSession connection;

    /**
     * Each of these three keeps the first non-null value it gets; all must be non-null before
     * tryConnect builds a connection.
     */
    private MediaConfig remoteMedia;
    private List<Format> remoteFormats;
    private SessionDescription remoteSdp;

    /**
     * Every SDP received, in arrival order, including the first; replayed through onSdp on
     * activation.
     */
    private final ArrayList<SessionDescription> candidates = new ArrayList<>();
    /**
     * Request ids already acknowledged; later events or closes for them are dropped.
     */
    private final HashSet<Long> completedIds = new HashSet<>();
    /**
     * Waiting requests in order of first arrival; acknowledge replays from the front.
     */
    private final ArrayList<PendingQueue> pendingQueues = new ArrayList<>();

    /**
     * Zero marks the slot as free; the next request id checked then takes it.
     */
    private long activeRequestId = 0;
    /**
     * Goes PENDING, CONNECTING, ACTIVE, or DISPOSED on stop; each change is reported through
     * events.onState.
     */
    private SessionState state = SessionState.PENDING;

    // state flags
    private boolean started = false;
    /**
     * Set in the same step that creates the connection; tryActivate needs it.
     */
    private boolean ready = false;
    /**
     * Keeps the ACTIVE transition and the SDP replay to a single run.
     */
    private boolean activated = false;

    public ChannelSession(long id, MediaConfig localMedia, ChannelEvents events, ConnectionOptions options) {
        super(options);

        this.channelId = id;
        this.localMedia = localMedia;
        this.events = events;
    }

    @Override
    public void onStart() {
        // Reports the current state, PENDING unless setup already moved it on.
        events.onState(channelId, state);
    }

    public void setRemoteFormats(List<Format> formats) {
        // A null list leaves the field null, so a later call can still set it; the same holds for
        // setRemoteMedia.
        if (remoteFormats == null) {
            remoteFormats = formats;
            update();
        }
    }

    public void setRemoteMedia(MediaConfig value) {
        if (remoteMedia == null) {
            remoteMedia = value;
            update();
        }
    }

    public void start() {
        if (!started) {
            started = true;
            // update() runs before the loop, so if activation happens here the SDPs are replayed
            // to events before setActive(true) is called on them.
            update();

            for (SessionDescription candidate : candidates) {
                candidate.setActive(true);
            }
        }
    }

    /**
     * Only the first SDP connects; each one is kept as a candidate to hand on at activation.
     */
    public void setRemoteSdp(SessionDescription sdp) {
        candidates.add(sdp);
        if (remoteSdp == null) {
            remoteSdp = sdp;
            update();
        }
    }

    private void update() {
        // Connect first: tryActivate needs ready, which only tryConnect sets, so one update can
        // take a session from PENDING straight to ACTIVE.
        tryConnect();
        tryActivate();
    }

    private void tryConnect() {
        if (connection != null)
            return;

        if (remoteMedia == null || remoteSdp == null || remoteFormats == null)
            return;

        // Example: before start(), remote enabled and local disabled gives false and the
        // connection waits for start(); with both enabled it connects early.
        if (started || (remoteMedia.getEnabled() && localMedia.getEnabled())) {
            state = SessionState.CONNECTING;
            events.onState(this.channelId, state);

            // This session is passed as the ConnectionListener, so the connection's data, reply
            // and close callbacks come back to onData, onReply and onClose below.
            connection = new ConnectionSession(remoteFormats, localMedia, remoteMedia, remoteSdp, this, getOptions(), getSelf(), "connection");
            onConnectionCreated();
            ready = true;
        }
    }

    private void tryActivate() {
        // Example: started true with ready false returns here; the next update after tryConnect
        // succeeds gets past.
        if (!started || !ready || activated) {
            return;
        }

        activated = true;
        state = SessionState.ACTIVE;
        events.onState(channelId, state);

        // Replays all stored SDPs in arrival order, including those received before activation.
        for (SessionDescription candidate : candidates) {
            events.onSdp(channelId, candidate);
        }
    }

    @Override
    public void onData(long requestId, String data) {
        events.onData(channelId, requestId, data);
    }

    @Override
    public void onReply(long requestId, String value) {
        events.onReply(channelId, requestId, value);
    }

    @Override
    public void onClose(long requestId) {
        // A close from the connection reaches channel listeners as onAck.
        events.onAck(channelId, requestId);
    }

    @Override
    public void onStop() {
        // The connection is closed and dropped before DISPOSED is reported; later request events
        // then reach unhandled().
        if (connection != null) {
            connection.close();
            connection = null;
        }

        state = SessionState.DISPOSED;
        events.onState(channelId, state);
    }

    @Override
    public void onReceive(Object message) {
        // Setup messages go to setters that keep only their first value; request events need a
        // live connection and pass through checkOrQueue; unknown messages go to the base class.
        if (message instanceof StartMessage) {
            start();
        } else if (message instanceof MediaOffer) {
            setRemoteMedia(((MediaOffer) message).getMedia());
        } else if (message instanceof SdpEvent) {
            setRemoteSdp(((SdpEvent) message).getSdp());
        } else if (message instanceof FormatsMessage) {
            setRemoteFormats(((FormatsMessage) message).getFormats());
        } else if (message instanceof AckEvent) {
            AckEvent event = (AckEvent) message;

            // Sent only when checkOrQueue grants or already holds the slot; otherwise the message
            // is buffered or, for a completed id, dropped.
            if (connection != null) {
                if (checkOrQueue(event.getRequestId(), message))
                    connection.sendAck(event.getRequestId());
            } else unhandled();
        } else if (message instanceof DataEvent) {
            DataEvent event = (DataEvent) message;

            if (connection != null) {
                if (checkOrQueue(event.getRequestId(), message))
                    connection.sendData(event.getRequestId(), event.getData());
            } else unhandled();
        } else if (message instanceof ReplyEvent) {
            ReplyEvent event = (ReplyEvent) message;
            if (connection != null) {
                if (checkOrQueue(event.getRequestId(), message))
                    connection.sendReply(event.getRequestId(), event.getValue());
            } else unhandled();
        } else if (message instanceof ErrorEvent) {
            ErrorEvent event = (ErrorEvent) message;
            // Errors skip checkOrQueue and go out at once, whatever request is active.
            if (connection != null) {
                connection.sendError(event.getCode(), event.getMessage(), event.getDetail());
            } else unhandled();
        } else if (message instanceof CloseEvent) {
            CloseEvent event = (CloseEvent) message;
            // A close for any id, active or waiting, goes to acknowledge.
            if (connection != null) {
                acknowledge(event.getRequestId());
            } else unhandled();
        } else {
            super.onReceive(message);
        }
    }

    /**
     * Returns true when the message may be sent now. A completed id returns false and the message
     * is dropped. An id equal to the active one, or any id while the slot is 0, takes the slot.
     * Otherwise the message is appended to that id's queue, creating one at the back of
     * pendingQueues if none exists, and false is returned. Example: active 5, then data for 7, a
     * reply for 9 and data for 7 give queues 7 with two messages and 9 with one.
     */
    private boolean checkOrQueue(long requestId, Object message) {
        if (completedIds.contains(requestId))
            return false;
        if (activeRequestId == requestId || activeRequestId == 0) {
            activeRequestId = requestId;
            return true;
        } else if (!completedIds.contains(requestId)) {
            boolean queued = false;

            //find existing queue
            for (PendingQueue pending : pendingQueues) {
                if (pending.getChannelId() == requestId) {
                    pending.getBuffered().add(message);
                    queued = true;
                }
            }

            //create new queue
            if (!queued) {
                PendingQueue pending = new PendingQueue(this, requestId);
                pending.getBuffered().add(message);
                pendingQueues.add(pending);
            }
        }

        return false;
    }

    /**
     * Requires a non-null connection; onReceive checks this before calling. A repeated id returns
     * at once; only the active request's close frees the slot.
     */
    public void acknowledge(long requestId) {
        if (completedIds.contains(requestId))
            return;

        completedIds.add(requestId);
        boolean wasActive = activeRequestId == requestId;
        if (wasActive)
            activeRequestId = 0;
        // break right after remove stops the loop from going on over the changed list.
        for (PendingQueue pendingQueue : pendingQueues) {
            if (pendingQueue.getChannelId() == requestId) {
                pendingQueues.remove(pendingQueue);
                break;
            }
        }

        // A request closed while waiting only drops its queue; the active one keeps the slot.
        if (!wasActive)
            return;
        // Example: active 5, queues 7 then 9; closing 5 marks it done, frees the slot, sends the
        // handshake and replays 7; closing 9 instead only drops 9's queue.
        connection.sendHandshake();
        if (pendingQueues.size() > 0) {
            // Oldest queue first; its messages return to this actor, where checkOrQueue finds the
            // slot at 0 and the first replayed message claims it.
            PendingQueue queue = pendingQueues.remove(0);
            if (queue != null) {
                for (Object message : queue.getBuffered()) {
                    getSelf().send(message, getSelf());
                }
            }
        }
    }
}
