package android.support.v7;

/**
 * The server's answer to a new group: the group.
 */
public class CreateGroupResponse {
    private final ApiGroup a;

    public CreateGroupResponse(ApiGroup value) {
        this.a = value;
    }

    public ApiGroup getGroup() {
        return a;
    }
}
