package ir.pelvazo.quran.service.callback;

/**
 * provides onTaskComplete method in order to use result of calling webservice
 */
public interface FutureCallbackObject<T> {

    /**
     * Called when we get result of webservice
     *
     * @param result result of the call
     */
    void onTaskComplete(T result);
}
