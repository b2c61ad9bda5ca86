/*
 * Dialog click handler that builds an SMS intent addressed to the callback's query. It puts the
 * invite text from resources in the body and starts the intent from the parent activity. Which
 * button was pressed is ignored.
 */
package android.support.v7;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends the searched contact the app's invite as a text message.
 */
class InviteClickListener implements DialogInterface.OnClickListener {
    final SearchResultCallback callback;

    InviteClickListener(SearchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.encode escapes the query so that characters such as spaces or + survive inside the
        // smsto: address.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(callback.query)));
        intent.putExtra("sms_body", callback.parent.activity.getString(AppResources.invite_message));
        callback.parent.activity.startActivity(intent);
    }
}
