package ir.pelvazo.quran.service.callback;

import java.util.List;

/**
 * provides onTaskComplete method in order to use result of calling webservice
 */
public interface FutureCallbackList<T> {

    /**
     * Called when we get result of webservice
     *
     * @param result list of results of the call
     */
    void onTaskComplete(List<T> result);
}
