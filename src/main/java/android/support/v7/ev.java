package android.support.v7;

/**
 * An update listener as et calls it.
 */
interface ev {
    void a();
}
