package android.support.v7;

import java.util.ArrayList;
import java.util.List;

/**
 * Values worked on together: each step ends when every value has gone through it, in order.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class grt<T> {
    private final gql<List<T>> a;

    private grt(gql<List<T>> values) {
        this.a = values;
    }

    public static <T> grt<T> a(List<T> values) {
        return new grt<>(gql.a((Object) new ArrayList<>(values)));
    }

    /**
     * Passes every value to the function. A function that answers a promise replaces the value
     * with that promise's value; one that answers a Boolean keeps the values it holds true for.
     */
    public grt a(gji function) {
        return new grt<>(a.b((gji<List<T>, gql<List<Object>>>) values -> {
            gql<List<Object>> all = gql.a((Object) new ArrayList<>());
            for (T value : values) {
                Object answer = function.a(value);
                if (answer instanceof gql)
                    all = all.b((gji<List<Object>, gql<List<Object>>>) list -> ((gql<Object>) answer).a((gji<Object, List<Object>>) result -> {
                        list.add(result);
                        return list;
                    }));
                else if (Boolean.TRUE.equals(answer))
                    all = all.a((gji<List<Object>, List<Object>>) list -> {
                        list.add(value);
                        return list;
                    });
            }
            return all;
        }));
    }

    /** Drops the null values. */
    public grt<T> a() {
        return new grt<>(a.a((gji<List<T>, List<T>>) values -> {
            List<T> kept = new ArrayList<>();
            for (T value : values)
                if (value != null)
                    kept.add(value);
            return kept;
        }));
    }

    public gql<List<T>> b() {
        return a;
    }
}
