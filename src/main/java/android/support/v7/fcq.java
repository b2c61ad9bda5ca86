package android.support.v7;

import java.util.List;

/**
 * Asks the group router which of these groups it does not hold.
 */
public class fcq {
    private final List<due> a;

    public fcq(List<due> value) {
        this.a = value;
    }

    public List<due> a() {
        return a;
    }
}
