package android.support.v7;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarActionListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener onClickListener) {
        this.snackbar = snackbar;
        this.listener = onClickListener;
    }

    /**
     * The wrapped listener runs first. If it throws, Snackbar.a is not reached.
     */
    public void onClick(View view) {
        this.listener.onClick(view);
        Snackbar.a(this.snackbar, 1);
    }
}
