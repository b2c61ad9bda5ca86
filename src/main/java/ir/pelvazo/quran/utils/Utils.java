/*
 * Gathers app-wide helpers behind one lazily created instance. They read and write the user's
 * phone number, a first-run marker and stored credentials in SharedPreferences, check Wi-Fi and
 * mobile connectivity, print tagged log lines, show a styled toast, force right-to-left layout,
 * and shift each ASCII digit in a string by a fixed code-point offset. The methods work
 * independently, except that getPersianNumber logs through errorLog and networkNoResponse shows
 * its message through showToast.
 */
package ir.pelvazo.quran.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.AppResources;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Utils {
    private static Utils instance;
    private String TAG = getClass().getSimpleName();

    /**
     * return an instance of class
     */
    public static Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /**
     * set user phone number to shared preferences
     */
    public void setUserPhone(Context context, String phone) {
        // Mode 0 is private to the app; the "User" file and the "phonenumber" key must match those
        // read in getUserPhonenumber.
        SharedPreferences.Editor sPEditor = context.getSharedPreferences(
                "User", 0).edit();
        sPEditor.putString("phonenumber", phone);
        sPEditor.commit();
    }

    /**
     * get user phone number from shared preferences
     */
    public String getUserPhonenumber(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(
                "User", 0);
        // Returns null when no phone number has been saved.
        return preferences.getString("phonenumber", null);
    }

    /**
     * set first time of new version installation in shared preference
     */
    public void setFirstOneNewVersion(Context context) {

        SharedPreferences.Editor sPEditor = context.getSharedPreferences
                ("firstOneNewVersionPref", 0).edit();
        // This marker string must equal the one isFirstOneNewVersion compares against, or every
        // launch counts as the first.
        sPEditor.putString("firstOneNewVersionKey",
                "33000");
        sPEditor.commit();
    }

    /**
     * check whether this version runs for the first time
     */
    public boolean isFirstOneNewVersion(Context context) {
        boolean rate = true;
        SharedPreferences sPreferences = context.getSharedPreferences(
                "firstOneNewVersionPref", 0);
        String flag = sPreferences.getString("firstOneNewVersionKey",
                null);

        // Returns false only when the stored marker equals "33000"; a missing or different value
        // returns true.
        if (flag != null && flag.equals("33000")) {
            return !rate;
        }
        return rate;
    }

    /**
     * Load username from SharedPreferences
     */
    public String loadUsername(Context context) {
        // Both credential loaders read the default preferences file and return an empty string
        // when nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                "username", "");
    }

    /**
     * Load password from SharedPreferences
     */
    public String loadPassword(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                "password", "");
    }

    /**
     * checks for availability of Internet connection
     */
    public boolean isInternetOn(Context context) {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        // A device without one of the two networks has no NetworkInfo for it.
        NetworkInfo wifi = connec.getNetworkInfo(1), mobile = connec.getNetworkInfo(0);
        // Either network being connected is enough; every other combination, including both being
        // missing, ends in false.
        if ((wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)
                || (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        } else if ((wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED)
                || (mobile != null && mobile.getState() == NetworkInfo.State.DISCONNECTED)) {
            return false;
        }

        return false;
    }

    /**
     * Custom log method
     */
    public void log(String className, String text) {
        // Writes to standard output, wrapping the class name and text in hash marks; errorLog does
        // the same on standard error.
        System.out.println("################ " + className + " ==> " + text
                + " #################");
    }

    /**
     * Custom error log method
     */
    public void errorLog(String className, String text) {
        System.err.println("########### " + className + " ==> " + text
                + " #############");
    }


    /**
     * Custom Toast
     */
    public void showToast(Context context, String text, int length) {

        Toast toast = Toast.makeText(context, text, length);
        // Assumes the toast's default view holds a TextView with id android.R.id.message; the font
        // is loaded from assets on every call.
        TextView v = (TextView) toast.getView().findViewById(
                android.R.id.message);
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        v.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "IRANSansMobile_Regular.ttf"));
        toast.show();
    }

    /**
     * Force layout direction to be RTL
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void forceRTLIfSupported(View v) {

        // Layout direction exists from API 17, so older devices keep their default direction.
        if (Build.VERSION.SDK_INT >= 17) {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }


    /**
     * convert english numbers to persian number
     */
    public String getPersianNumber(String number) {
        String ret = "";
        StringBuilder sb = new StringBuilder();

        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                try {
                    // Parsing a single character serves as the digit test: a non-digit throws and
                    // is copied unchanged in the catch.
                    @SuppressWarnings("unused")
                    int j = Integer.parseInt(String.valueOf(number.charAt(i)));
                    char a = (char) 48;
                    char b = number.charAt(i);
                    int c = b - a;
                    // Shifts the character by a fixed offset from '0': for '5', 53 - 48 = 5, then
                    // 5 + 1632 = 1637.
                    c = c + 1632;
                    char d = (char) c;
                    sb.append(d);
                } catch (Exception e) {
                    sb.append(number.charAt(i));
                }
            }
            ret = sb.toString();

        } else {
            errorLog(TAG, "null numbers for getPersianNumber() method");
            // A null input is logged and yields an empty string rather than throwing.
            return "";
        }
        return ret;
    }

    /**
     * Shows a network problem toast and finishes the activity.
     */
    public void networkNoResponse(Context context) {
        try {

            if (context != null) {
                // The context must be an Activity: any other kind still shows the toast, then the
                // cast throws and the exception is only printed.
                showToast(context
                        , context.getString(AppResources.network_connection_problem)
                        , Toast.LENGTH_SHORT);
                ((Activity) context).finish();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
