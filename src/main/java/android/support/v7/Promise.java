package android.support.v7;

import java.util.ArrayList;
import java.util.List;

/**
 * A promise: a value or an error that arrives once. A step added to it runs when it completes,
 * on the thread that completes it, or at once when it already has; the promise a step answers
 * fails with whatever the step throws.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Promise<T> {
    private boolean done;
    private T value;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public static <T> Promise<T> success(Object value) {
        Promise<T> promise = new Promise<>();
        promise.complete((T) value, null);
        return promise;
    }

    public static <T> Promise<T> failure(Exception error) {
        Promise<T> promise = new Promise<>();
        promise.complete(null, error);
        return promise;
    }

    void complete(T value, Exception error) {
        List<Runnable> steps;
        synchronized (this) {
            if (done)
                return;
            done = true;
            this.value = value;
            this.error = error;
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : steps)
            step.run();
    }

    /**
     * Completes this promise as the given one completes; a null promise stands for a null value.
     */
    void follow(Promise<T> other) {
        if (other == null)
            complete(null, null);
        else
            other.whenDone(() -> complete(other.value, other.error));
    }

    private void whenDone(Runnable step) {
        synchronized (this) {
            if (!done) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    private interface Step<T, R> {
        void run(T value, Exception error, Promise<R> next);
    }

    private <R> Promise<R> next(Step<T, R> step) {
        Promise<R> next = new Promise<>();
        whenDone(() -> {
            try {
                step.run(value, error, next);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** Runs the consumer with the value; the error passes on. */
    public Promise<T> then(ValueConsumer consumer) {
        return next((value, error, next) -> {
            if (error == null)
                consumer.accept(value);
            next.complete(value, error);
        });
    }

    /** Runs the consumer with the error; the value passes on. */
    public Promise<T> onFailure(ValueConsumer consumer) {
        return next((value, error, next) -> {
            if (error != null)
                consumer.accept(error);
            next.complete(value, error);
        });
    }

    /** Runs the consumer with the value and the error, whichever came. */
    public Promise<T> after(ValueBiConsumer consumer) {
        return next((value, error, next) -> {
            consumer.accept(value, error);
            next.complete(value, error);
        });
    }

    /** Maps the value. */
    public Promise map(ValueFunction function) {
        return next((value, error, next) -> next.complete(error == null ? function.apply(value) : null, error));
    }

    /** Maps the value to a promise and answers that promise's outcome. */
    public Promise flatMap(ValueFunction function) {
        return next((value, error, next) -> {
            if (error != null)
                next.complete(null, error);
            else
                next.follow((Promise) function.apply(value));
        });
    }

    /** Runs the promise that the function makes from the value, then answers the value itself. */
    public Promise<T> chain(ValueFunction function) {
        return next((value, error, next) -> {
            if (error != null) {
                next.complete(null, error);
                return;
            }
            Promise<Object> step = (Promise<Object>) function.apply(value);
            step.whenDone(() -> next.complete(step.error == null ? value : null, step.error));
        });
    }

    /** Maps an error to a value, or to a promise whose outcome is answered. */
    public Promise<T> fallback(ValueFunction fallback) {
        return next((value, error, next) -> {
            if (error == null)
                next.complete(value, null);
            else {
                Object answer = fallback.apply(error);
                if (answer == null || answer instanceof Promise)
                    next.follow((Promise<T>) answer);
                else
                    next.complete((T) answer, null);
            }
        });
    }
}
