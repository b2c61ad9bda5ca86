package android.support.v7;

import android.widget.Toast;

/**
 * Ends the screen once the contact is added; tells the user when it could not be.
 */
class AddContactCallback implements CommandCallback<Void> {
    final SearchResultCallback parent;
    final UserModel[] results;

    AddContactCallback(SearchResultCallback parent, UserModel[] results) {
        this.parent = parent;
        this.results = results;
    }

    @Override
    public void onResult(Void result) {
        parent.parent.activity.finish();
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(parent.parent.activity, AppResources.toast_unable_add, Toast.LENGTH_SHORT).show();
    }
}
