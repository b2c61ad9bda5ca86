package android.support.v7;

/**
 * What a ViewCallback keeps for its view.
 */
interface Holder {
}
