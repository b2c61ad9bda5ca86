package android.support.v7;

import java.util.List;

/**
 * Asks the server for the details of these groups.
 */
public class eay {
    private final List<due> a;

    public eay(List<due> value) {
        this.a = value;
    }

    public List<due> a() {
        return a;
    }
}
