package android.support.v7;

/**
 * An end listener as et calls it.
 */
interface eu {
    void a();
}
