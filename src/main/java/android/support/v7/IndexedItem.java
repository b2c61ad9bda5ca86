package android.support.v7;

/**
 * An item of an ordered list: its id, its sort key and its search text.
 */
public interface IndexedItem {
    long getCreatedAt();

    long getUpdatedAt();

    String getKey();
}
