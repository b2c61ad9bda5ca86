package android.support.v7;

import java.util.List;

/**
 * Asks the group router to store the groups it does not hold yet.
 */
public class StoreGroups {
    private final List<ApiGroup> a;

    public StoreGroups(List<ApiGroup> value) {
        this.a = value;
    }

    public List<ApiGroup> getGroups() {
        return a;
    }
}
