package android.support.v7;

import java.util.LinkedList;

/**
 * An actor of the messenger: its messages are handled one at a time, in order, by
 * onReceive(Object) when told and onAsk(Object) when asked. A handler may set the message aside
 * with stash(); unstash() puts every message set aside back at the front of the queue. An asked
 * request that no handler takes goes to the server.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ModuleActor {
    private final ModuleContext a;
    private final LinkedList<Pair<Object, Promise<Object>>> mailbox = new LinkedList<>();
    private final LinkedList<Pair<Object, Promise<Object>>> stash = new LinkedList<>();
    private Pair<Object, Promise<Object>> current;
    private boolean running;

    protected ModuleActor(ModuleContext context) {
        this.a = context;
    }

    public void send(Object message) {
        deliver(new Pair<>(message, null));
    }

    public <T> Promise<T> ask(Object message) {
        Promise<Object> answer = new Promise<>();
        deliver(new Pair<>(message, answer));
        return (Promise<T>) answer;
    }

    private void deliver(Pair<Object, Promise<Object>> entry) {
        synchronized (this) {
            mailbox.add(entry);
        }
        drain();
    }

    private void drain() {
        while (true) {
            Pair<Object, Promise<Object>> entry;
            synchronized (this) {
                if (running || mailbox.isEmpty())
                    return;
                running = true;
                entry = mailbox.poll();
                current = entry;
            }
            try {
                if (entry.second() == null)
                    onReceive(entry.first());
                else {
                    Promise<Object> result = onAsk(entry.first());
                    if (current != null)
                        entry.second().follow(result);
                }
            } catch (RuntimeException e) {
                if (entry.second() != null)
                    entry.second().complete(null, e);
            }
            synchronized (this) {
                running = false;
            }
        }
    }

    public void onReceive(Object message) {
    }

    public Promise onAsk(Object request) {
        return a.request(request);
    }

    protected RecordStore<GroupChat> groups() {
        return a.groups();
    }

    protected int uid() {
        return a.uid();
    }

    protected ModuleContext context() {
        return a;
    }

    /** Sets the message being handled aside. */
    protected synchronized void stash() {
        stash.add(current);
        current = null;
    }

    /** Puts the messages set aside back in front of the queue. */
    protected void unstash() {
        synchronized (this) {
            mailbox.addAll(0, stash);
            stash.clear();
        }
        drain();
    }
}
