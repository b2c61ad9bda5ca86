package android.support.v7;

import java.util.List;

/**
 * The server's answer to a details query: the groups' details, in the asked order.
 */
public class LoadGroupsResponse {
    private final List<ApiGroupDetails> a;

    public LoadGroupsResponse(List<ApiGroupDetails> value) {
        this.a = value;
    }

    public List<ApiGroupDetails> getDetails() {
        return a;
    }
}
