/*
 * Shows one of three stages in the same layout. A three-page tour appears when Utils reports the
 * first run of a new version, and a phone-number form appears when no number is stored. Otherwise
 * the exam list fragment is placed in main_container. Each stage hides the views of the one
 * before, and finishing the tour or saving a number moves on to the next stage within this
 * activity.
 */
package ir.pelvazo.quran.activity;

import ir.pelvazo.quran.elsatra.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.SdkContext;
import android.support.v7.StickerPanel;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;

import im.actor.sdk.controllers.activity.AddContactActivity;
import ir.elsatra.tour.TourFragment;
import ir.pelvazo.quran.fragment.NewExamFragment;
import ir.pelvazo.quran.utils.Utils;

/**
 * The launcher: the tour the first time this version runs, then it asks once for the user's phone
 * number, which every contest screen reads, then hosts the exam list. Its menu opens the
 * messenger's add-contact screen and sticker keyboard.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app name is handed to the shared SDK context before the layout is built.
        SdkContext.get().setAppName(getString(R.string.app_name));
        setContentView(R.layout.activity_main);
        Utils.getInstance().forceRTLIfSupported(findViewById(R.id.main_container));

        if (Utils.getInstance().isFirstOneNewVersion(this)) {
            showTour();
        } else {
            // Passing the saved state lets showExams skip re-adding the fragment after the
            // activity is recreated.
            showStart(savedInstanceState);
        }
    }

    private void showTour() {
        findViewById(R.id.phone_form).setVisibility(View.GONE);
        findViewById(R.id.tour).setVisibility(View.VISIBLE);
        ViewPager pager = findViewById(R.id.tour_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions run from 0 to 2, so the tour fragments are numbered 1 to 3.
                return TourFragment.getInstance(position + 1);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        findViewById(R.id.tour_start).setOnClickListener((View v) -> {
            // Recording the version first means the next launch skips the tour.
            Utils.getInstance().setFirstOneNewVersion(this);
            findViewById(R.id.tour).setVisibility(View.GONE);
            findViewById(R.id.phone_form).setVisibility(View.VISIBLE);
            // Null because on this path the exam fragment cannot have been added yet, so it is
            // always added.
            showStart(null);
        });
    }

    private void showStart(Bundle savedInstanceState) {
        if (Utils.getInstance().getUserPhonenumber(this) != null) {
            showExams(savedInstanceState);
            return;
        }
        final EditText phoneInput = findViewById(R.id.phone_input);
        findViewById(R.id.phone_ok).setOnClickListener((View v) -> {
            // Trimming makes an input of only spaces count as empty.
            String phone = phoneInput.getText().toString().trim();
            if (phone.isEmpty()) {
                Utils.getInstance().showToast(this, getString(R.string.phone_empty), Toast.LENGTH_SHORT);
                return;
            }
            // getUserPhonenumber returns this number on later launches, so the form is shown only
            // until a number is saved.
            Utils.getInstance().setUserPhone(this, phone);
            showExams(null);
        });
    }

    private void showExams(Bundle savedInstanceState) {
        findViewById(R.id.phone_form).setVisibility(View.GONE);
        // After a recreation the fragment manager restores the existing fragment; replacing it
        // again would discard it for a new instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new NewExamFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items are added in code, with the ids that onOptionsItemSelected compares against.
        menu.add(Menu.NONE, R.id.addContact, Menu.NONE, R.string.add_contact_title);
        menu.add(Menu.NONE, R.id.sticker, Menu.NONE, R.string.stickers);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addContact) {
            startActivity(new Intent(this, AddContactActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.sticker) {
            // Fresco is set up only when the sticker panel is first used, and the check keeps it
            // from being initialized twice.
            if (!Fresco.hasBeenInitialized())
                Fresco.initialize(getApplicationContext());
            new StickerPanel(this).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
