package android.support.v7;

import android.support.design.widget.Snackbar;
import android.support.design.widget.SnackbarDismiss;
import android.view.View;

public class SnackbarActionListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener onClickListener) {
        this.snackbar = snackbar;
        this.listener = onClickListener;
    }

    /**
     * The wrapped listener runs first, then the snackbar is dismissed as by its action (event 1).
     * If it throws, the snackbar stays.
     */
    public void onClick(View view) {
        this.listener.onClick(view);
        SnackbarDismiss.a(this.snackbar, 1);
    }
}
