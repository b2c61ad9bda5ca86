/*
 * Callbacks for a session opening, closing or failing, none of which take arguments.
 */
package android.support.v7;

interface SessionCallbacks {
    void onOpen();

    void onClose();

    void onFailure();
}
