package android.support.v7;

/**
 * An actor: it gets its messages one at a time, in order, on a thread of its own, through the
 * Endpoint that Connector made for it.
 */
public abstract class Actor {

    Endpoint self;

    public Endpoint getSelf() {
        return self;
    }

    /** runs first, before any message */
    public void onStart() {
    }

    /** runs last, when the actor is stopped */
    public void onStop() {
    }

    public void onReceive(Object message) {
        unhandled();
    }

    /** a message this actor has no use for is dropped */
    public void unhandled() {
    }
}
