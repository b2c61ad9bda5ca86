package android.support.v7;

import java.util.ArrayList;
import java.util.List;

/**
 * Values worked on together: each step ends when every value has gone through it, in order.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PromisesArray<T> {
    private final Promise<List<T>> a;

    private PromisesArray(Promise<List<T>> values) {
        this.a = values;
    }

    public static <T> PromisesArray<T> of(List<T> values) {
        return new PromisesArray<>(Promise.success(new ArrayList<>(values)));
    }

    /**
     * Passes every value to the function. A function that answers a promise replaces the value
     * with that promise's value; one that answers a Boolean keeps the values it holds true for.
     */
    public PromisesArray map(ValueFunction function) {
        return new PromisesArray<>(a.flatMap((ValueFunction<List<T>, Promise<List<Object>>>) values -> {
            Promise<List<Object>> all = Promise.success(new ArrayList<>());
            for (T value : values) {
                Object answer = function.apply(value);
                if (answer instanceof Promise)
                    all = all.flatMap((ValueFunction<List<Object>, Promise<List<Object>>>) list -> ((Promise<Object>) answer).map((ValueFunction<Object, List<Object>>) result -> {
                        list.add(result);
                        return list;
                    }));
                else if (Boolean.TRUE.equals(answer))
                    all = all.map((ValueFunction<List<Object>, List<Object>>) list -> {
                        list.add(value);
                        return list;
                    });
            }
            return all;
        }));
    }

    /** Drops the null values. */
    public PromisesArray<T> filterNull() {
        return new PromisesArray<>(a.map((ValueFunction<List<T>, List<T>>) values -> {
            List<T> kept = new ArrayList<>();
            for (T value : values)
                if (value != null)
                    kept.add(value);
            return kept;
        }));
    }

    public Promise<List<T>> zip() {
        return a;
    }
}
