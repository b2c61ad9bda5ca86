package im.actor.sdk.controllers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.AddContactCloseListener;
import android.support.v7.AddContactSearchListener;
import android.support.v7.Command;
import android.support.v7.CommandCallback;
import android.widget.EditText;

import ir.pelvazo.quran.elsatra.R;

/**
 * Finds a user by what is typed and adds the first found as a contact; when nobody is found it
 * offers to invite them.
 */
public class AddContactActivity extends Activity {
    private EditText searchField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_contact);
        searchField = findViewById(R.id.add_contact_field);
        findViewById(R.id.add_contact_search).setOnClickListener(new AddContactSearchListener(this));
        findViewById(R.id.add_contact_close).setOnClickListener(new AddContactCloseListener(this));
    }

    public static EditText getSearchField(AddContactActivity activity) {
        return activity.searchField;
    }

    /**
     * Runs the command behind a progress dialog, then hands its outcome to the callback on the
     * screen's thread.
     */
    public <T> void execute(Command<T> command, int progressRes, final CommandCallback<T> callback) {
        final ProgressDialog progress = ProgressDialog.show(this, null, getString(progressRes), true, false);
        command.start(new CommandCallback<T>() {
            @Override
            public void onResult(T result) {
                runOnUiThread(() -> {
                    progress.dismiss();
                    callback.onResult(result);
                });
            }

            @Override
            public void onError(Exception e) {
                runOnUiThread(() -> {
                    progress.dismiss();
                    callback.onError(e);
                });
            }
        });
    }
}
