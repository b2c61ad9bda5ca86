/*
 * Click listener for the add-contact search button: it reads the activity's search field, starts a
 * user search for that text, and hands the outcome to a SearchResultCallback.
 */
package android.support.v7;

import android.view.View;

import im.actor.sdk.controllers.activity.AddContactActivity;

public class AddContactSearchListener implements View.OnClickListener {
    final AddContactActivity activity;

    public AddContactSearchListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String text = AddContactActivity.getSearchField(activity).getText().toString();
        // Only a zero-length string stops here, so text made only of spaces still starts a search.
        if (text.length() == 0) {
            return;
        }
        // The callback keeps this listener and the query, so a later step can reach the activity
        // and the typed text.
        activity.execute(MessengerAccess.get().findUsers(text), AppResources.progress_common, new SearchResultCallback(this, text));
    }
}
