package android.support.v7;

/**
 * The owner's handle on an actor it started: it sends to it and closes it.
 */
public abstract class ConnectionBase {

    private Endpoint target;

    public void attach(Endpoint target) {
        this.target = target;
    }

    public void send(Object message) {
        target.send(message, null);
    }

    public void close() {
        target.stop();
    }
}
