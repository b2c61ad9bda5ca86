/*
 * Runs an AsyncTask whose background step returns an empty string; onPostExecute then passes that
 * result to the ServiceCallback supplied in the constructor.
 */
package ir.pelvazo.quran.service;

import android.os.AsyncTask;

import ir.pelvazo.quran.service.callback.ServiceCallback;

public class ServiceCall  extends AsyncTask<String, String, String> {
    /* Constructor */
    public ServiceCall(ServiceCallback ServiceCallback){
        mServiceCallback = ServiceCallback;
    }

    /* Fields */
    private ServiceCallback mServiceCallback;

    /* Methods */
    @Override
    protected String doInBackground(String... params) {
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the UI thread after doInBackground finishes, so the callback receives the result
        // there.
        mServiceCallback.onTaskComplete(result);
    }
}
