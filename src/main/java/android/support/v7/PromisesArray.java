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

    public static <T> PromisesArray<T> a(List<T> values) {
        return new PromisesArray<>(Promise.a((Object) new ArrayList<>(values)));
    }

    /**
     * Passes every value to the function. A function that answers a promise replaces the value
     * with that promise's value; one that answers a Boolean keeps the values it holds true for.
     */
    public PromisesArray a(ValueFunction function) {
        return new PromisesArray<>(a.b((ValueFunction<List<T>, Promise<List<Object>>>) values -> {
            Promise<List<Object>> all = Promise.a((Object) new ArrayList<>());
            for (T value : values) {
                Object answer = function.a(value);
                if (answer instanceof Promise)
                    all = all.b((ValueFunction<List<Object>, Promise<List<Object>>>) list -> ((Promise<Object>) answer).a((ValueFunction<Object, List<Object>>) result -> {
                        list.add(result);
                        return list;
                    }));
                else if (Boolean.TRUE.equals(answer))
                    all = all.a((ValueFunction<List<Object>, List<Object>>) list -> {
                        list.add(value);
                        return list;
                    });
            }
            return all;
        }));
    }

    /** Drops the null values. */
    public PromisesArray<T> a() {
        return new PromisesArray<>(a.a((ValueFunction<List<T>, List<T>>) values -> {
            List<T> kept = new ArrayList<>();
            for (T value : values)
                if (value != null)
                    kept.add(value);
            return kept;
        }));
    }

    public Promise<List<T>> b() {
        return a;
    }
}
