package android.support.v7;

/**
 * Something with a life of its own that can be kept by its owner.
 */
interface Lifecycle {
}
