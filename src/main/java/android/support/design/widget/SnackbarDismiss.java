package android.support.design.widget;

/**
 * Reaches the snackbar's dismissal with a given event (one of BaseCallback's DISMISS_EVENT_*),
 * which the library keeps to its own package.
 */
public class SnackbarDismiss {

    public static void a(Snackbar snackbar, int event) {
        snackbar.dispatchDismiss(event);
    }
}
