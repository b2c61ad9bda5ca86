/*
 * Receives the string that ServiceCall produces once its background work finishes.
 */
package ir.pelvazo.quran.service.callback;

public interface ServiceCallback {
    void onTaskComplete(String result);
}
