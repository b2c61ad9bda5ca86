package android.support.v7;

import java.util.List;

/**
 * Asks the server for the details of these groups.
 */
public class LoadGroupsRequest {
    private final List<GroupOutPeer> a;

    public LoadGroupsRequest(List<GroupOutPeer> value) {
        this.a = value;
    }

    public List<GroupOutPeer> getGroups() {
        return a;
    }
}
