package android.support.v7;

/**
 * Handles an action on its item.
 */
interface ActionHandler {
    void handle(ActionItem item);
}
