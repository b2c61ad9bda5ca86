/*
 * Takes the result of a user search started by AddContactSearchListener and picks the next step.
 * With no matches it shows an invite dialog, whose text swaps {0} for the searched query and
 * {appName} for the SDK's app name, and which closes on an outside tap. Otherwise it asks the
 * messenger to add the first match as a contact, running that through the activity's execute.
 */
package android.support.v7;

import android.app.AlertDialog;

class SearchResultCallback implements CommandCallback<UserModel[]> {
    final AddContactSearchListener parent;
    final String query;

    SearchResultCallback(AddContactSearchListener parent, String query) {
        this.parent = parent;
        this.query = query;
    }

    @Override
    public void onResult(final UserModel[] results) {
        if (results.length == 0) {
            // nobody found: offer to invite the searched contact
            new AlertDialog.Builder(parent.activity)
                    .setMessage(parent.activity.getString(
                            AppResources.alert_invite_text).replace("{0}",
                            query).replace("{appName}",
                            SdkContext.get().getAppName()))
                    .setPositiveButton(
                            AppResources.alert_invite_yes,
                            new InviteClickListener(this))
                    .setNegativeButton(
                            AppResources.dialog_cancel,
                            null)
                    .show().setCanceledOnTouchOutside(true);
        } else {
            // Only results[0] is added, even when several users match; AddContactCallback still
            // receives the whole array.
            parent.activity.execute(MessengerAccess.get().addContact(results[0].getId()), AppResources.progress_common, new AddContactCallback(this, results));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
