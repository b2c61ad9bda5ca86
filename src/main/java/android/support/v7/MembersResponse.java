package android.support.v7;

import java.util.List;

/**
 * The server's answer to a members query: a page of members.
 */
public class MembersResponse {
    private final List<ApiMember> a;

    public MembersResponse(List<ApiMember> value) {
        this.a = value;
    }

    public List<ApiMember> getMembers() {
        return a;
    }
}
