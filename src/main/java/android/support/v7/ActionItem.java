package android.support.v7;

/**
 * The item an action works on.
 */
interface ActionItem {
}
