package android.support.v7;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records kept by their id, which Identifiable.getTimestamp() holds.
 */
public class RecordStore<T extends Identifiable> {
    private final Map<Long, T> a = new LinkedHashMap<>();

    public synchronized void put(T record) {
        a.put(record.getTimestamp(), record);
    }

    public synchronized void putAll(List<T> records) {
        for (T record : records)
            put(record);
    }

    /** The record, or null when none has this id. */
    public synchronized Promise<T> get(long id) {
        return Promise.success(a.get(id));
    }

    public synchronized Promise<Boolean> contains(long id) {
        return Promise.success(a.containsKey(id));
    }
}
