package android.support.v7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The address of an actor: what is sent or posted to it runs on its thread, in order.
 */
public class Endpoint {

    private final String path;
    private final Actor actor;
    private final ExecutorService thread;
    private boolean stopped;

    Endpoint(String path, Actor actor) {
        this.path = path;
        this.actor = actor;
        this.thread = Executors.newSingleThreadExecutor(task -> new Thread(task, path));
        actor.self = this;
        run(actor::onStart);
    }

    public String getPath() {
        return path;
    }

    private void run(Runnable task) {
        synchronized (thread) {
            if (!thread.isShutdown())
                thread.execute(() -> {
                    if (!stopped)
                        task.run();
                });
        }
    }

    /** a Runnable is run on the actor's thread; anything else is a message to it */
    public void post(Object task) {
        if (task instanceof Runnable)
            run((Runnable) task);
        else
            send(task, null);
    }

    public void send(Object message, Endpoint sender) {
        run(() -> actor.onReceive(message));
    }

    /** the actor's onStop runs after what was sent before; later messages are dropped */
    void stop() {
        run(() -> {
            actor.onStop();
            stopped = true;
        });
        synchronized (thread) {
            thread.shutdown();
        }
    }
}
