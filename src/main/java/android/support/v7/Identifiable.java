package android.support.v7;

/**
 * Something kept under one number.
 */
public interface Identifiable {
    long getTimestamp();
}
