package android.support.v7;

/**
 * The server's answer to a group edit: the update it made, and the group as it stands.
 */
public class EditGroupResponse {
    private final GroupUpdate a;
    private final ApiGroup b;

    public EditGroupResponse(GroupUpdate update, ApiGroup group) {
        this.a = update;
        this.b = group;
    }

    public GroupUpdate getUpdate() {
        return a;
    }

    public ApiGroup getGroup() {
        return b;
    }
}
