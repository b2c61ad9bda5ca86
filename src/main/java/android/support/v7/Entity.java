package android.support.v7;

/**
 * An entity kept by id, with its sort key and its search text.
 */
public interface Entity {
    long getCreatedAt();

    long getUpdatedAt();

    String getKey();
}
