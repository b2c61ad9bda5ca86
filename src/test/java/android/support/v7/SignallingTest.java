/*
 * Drives a ChannelTransport from the caller's side against an in-memory SignalingPeer and checks
 * what each side ends up seeing. connect() sends formats, a media config, a session description
 * and a start, then blocks until the caller is told ACTIVE, so every test begins with the same
 * three state events already recorded. Events turns each callback into a string in one shared
 * list, so the tests can assert the exact order of acks, data, replies and states; descriptions go
 * to a second list. The tests poll with waitFor because the callbacks arrive on another thread.
 */
package android.support.v7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ir.pelvazo.stub.SignalingPeer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

/**
 * A channel's signalling session as its caller drives it, against the in-memory other side.
 */
public class SignallingTest {

    /** what the caller is told, in order; the caller's actor runs the callbacks */
    static class Events implements ChannelEvents {
        /**
         * Synchronized because callbacks add to it from the caller's actor while the test thread
         * reads it; each entry is a state name, or "ack", "data" or "reply" followed by the
         * request id.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());
        final List<SessionDescription> sdps = Collections.synchronizedList(new ArrayList<>());

        public void onAck(long channelId, long requestId) {
            seen.add("ack " + requestId);
        }

        public void onData(long channelId, long requestId, String data) {
            seen.add("data " + requestId + " " + data);
        }

        public void onState(long channelId, SessionState state) {
            seen.add(state.name());
        }

        public void onSdp(long channelId, SessionDescription sdp) {
            sdps.add(sdp);
        }

        public void onReply(long channelId, long requestId, String value) {
            seen.add("reply " + requestId + " " + value);
        }
    }

    Events events;
    SignalingPeer peer;
    ChannelTransport transport;

    /**
     * Polls up to 200 times at 10 ms, about two seconds, and stops early once the condition holds;
     * the closing assert fails the test if it never did.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
            Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void connect() throws Exception {
        events = new Events();
        peer = new SignalingPeer();
        // nanoTime makes the endpoint path unique, so each setup creates its own endpoint instead
        // of meeting one left by an earlier test.
        Endpoint caller = Connector.getInstance().create("/caller" + System.nanoTime(), () -> new Actor() {
        });
        MediaConfig local = new MediaConfig(new MediaOptions(false, true, false, true));
        transport = new ChannelTransport(7, events, local, caller, new ConnectionOptions(peer));
        transport.sendFormats(Arrays.asList(new Format("opus"), new Format("vp8")));
        transport.sendMedia(new MediaConfig(new MediaOptions(false, false, false, true)));
        transport.sendSdp(new SessionDescription("v=0 other side"));
        transport.sendStart();
        // Blocks setup until the caller reaches ACTIVE after the start that follows the formats,
        // media and description.
        waitFor(() -> events.seen.contains("ACTIVE"));
    }

    @Test
    public void bothSidesMeetAndEachHasTheOthersDescription() throws Exception {
        // The first three entries are these states in order, which is why the request test reads
        // its events from index 3.
        assertEquals(Arrays.asList("PENDING", "CONNECTING", "ACTIVE"), events.seen.subList(0, 3));
        waitFor(() -> !events.sdps.isEmpty());
        assertEquals("v=0 other side", events.sdps.get(0).getDescription());
        assertTrue("started media play", events.sdps.get(0).isActive());
        waitFor(() -> !peer.received().isEmpty());
        // The peer's first message is expected to carry the formats, the media config and the
        // description sent in setup.
        assertEquals("offer formats=opus,vp8, media=on,muted remote=on sdp=v=0 other side", peer.received().get(0).getDescription());
    }

    @Test
    public void requestsGoOneAtATimeAndACloseReleasesTheNext() throws Exception {
        // Request 1 is sent twice around request 2; the test expects both request-1 items to be
        // served before request 2 gets the slot.
        transport.sendData(1, "hello");
        transport.sendData(2, "second");
        transport.sendData(1, "more");
        waitFor(() -> events.seen.contains("reply 1 reply to more"));
        // The extra wait lets any unexpected event arrive before the exact list is compared.
        Thread.sleep(100);
        assertEquals(Arrays.asList("data 1 got hello", "reply 1 reply to hello", "data 1 got more", "reply 1 reply to more"),
                events.seen.subList(3, events.seen.size()));

        transport.sendClose(1);
        waitFor(() -> events.seen.contains("reply 2 reply to second"));
        // Request 2's data shows up only after request 1 is closed.
        assertTrue(events.seen.indexOf("data 2 got second") > events.seen.indexOf("reply 1 reply to more"));

        transport.sendData(1, "late");
        // Request 3 was never opened; closing it must not free the slot still held by request 2.
        transport.sendClose(3);
        transport.sendData(5, "waits");
        transport.sendAck(2);
        waitFor(() -> events.seen.contains("ack 2"));
        Thread.sleep(100);
        assertFalse("a closed request stays closed", events.seen.contains("data 1 got late"));
        assertFalse("closing another request keeps the slot", events.seen.contains("data 5 got waits"));
        transport.sendClose(2);
        waitFor(() -> events.seen.contains("reply 5 reply to waits"));

        // A reply is sent for request 5 before it closes; request 6's data must still be answered
        // as data.
        transport.sendReply(5, "answer");
        transport.sendClose(5);
        transport.sendData(6, "after");
        // Copying first takes a snapshot through the synchronized list's toArray, which holds its
        // lock; streaming the list directly would not.
        waitFor(() -> new ArrayList<>(events.seen).stream().anyMatch(event -> event.startsWith("reply 6 ")));
        assertTrue("a reply is not taken for data", events.seen.contains("reply 6 reply to after"));
    }

    @Test
    public void errorsGoBothWaysAndClosingDisposes() throws Exception {
        // The peer answers this text with an error reply instead of data.
        transport.sendData(4, "please refuse");
        waitFor(() -> events.seen.contains("reply 4 error: refused please refuse"));
        transport.sendClose(4);
        transport.sendError(1, "ice", "candidate:1");
        waitFor(() -> peer.received().stream().anyMatch(m -> m.getDescription().equals("error 1 ice candidate:1")));

        // Closing the transport is expected to end with the caller told DISPOSED.
        transport.close();
        waitFor(() -> events.seen.contains("DISPOSED"));
    }
}
