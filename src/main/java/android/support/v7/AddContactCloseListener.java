/*
 * Click listener that closes the AddContactActivity it was built with by calling finish on it,
 * keeping no other state.
 */
package android.support.v7;

import android.view.View;

import im.actor.sdk.controllers.activity.AddContactActivity;

public class AddContactCloseListener implements View.OnClickListener {
    final AddContactActivity activity;

    public AddContactCloseListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
