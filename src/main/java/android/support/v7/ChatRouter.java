/*
 * Keeps in memory, under this object's lock, each peer's message list and the latest GroupChat put
 * for each peer; the two writes return Promise.success(null).
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where chats change: each chat's messages, and each group as the chat list shows it.
 */
public class ChatRouter {
    private final Map<PeerId, List<Message>> a = new HashMap<>();
    private final Map<PeerId, GroupChat> b = new HashMap<>();

    public synchronized Promise<Void> addMessage(PeerId peer, Message message) {
        messages(peer).add(message);
        return Promise.success(null);
    }

    public synchronized Promise<Void> putChat(GroupChat chat) {
        // A later chat for the same peer replaces the earlier one.
        b.put(chat.getPeer(), chat);
        return Promise.success(null);
    }

    /**
     * Creates an empty list the first time a peer is seen, so the result is never null. It is the
     * stored list itself, so changes made to it by callers happen outside the lock.
     */
    public synchronized List<Message> messages(PeerId peer) {
        if (!a.containsKey(peer))
            a.put(peer, new ArrayList<>());
        return a.get(peer);
    }

    public synchronized GroupChat chat(PeerId peer) {
        // Null when no chat was put for this peer.
        return b.get(peer);
    }
}
