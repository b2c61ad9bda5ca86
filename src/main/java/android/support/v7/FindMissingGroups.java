package android.support.v7;

import java.util.List;

/**
 * Asks the group router which of these groups it does not hold.
 */
public class FindMissingGroups {
    private final List<GroupOutPeer> a;

    public FindMissingGroups(List<GroupOutPeer> value) {
        this.a = value;
    }

    public List<GroupOutPeer> getGroups() {
        return a;
    }
}
