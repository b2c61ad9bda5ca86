/*
 * Carries one member's new admin flag; applyUpdate passes it to onAdminChanged, which keeps the
 * member's other fields, and making uid() admin also sets three chat permissions.
 */
package android.support.v7;

/**
 * A member's admin flag changed.
 */
public class GroupMemberAdminChanged extends GroupUpdate {
    private final int b;
    private final int c;
    private final boolean d;

    public GroupMemberAdminChanged(int groupId, int userId, boolean admin) {
        this.b = groupId;
        this.c = userId;
        this.d = admin;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public int getUserId() {
        return c;
    }

    public boolean getAdmin() {
        return d;
    }
}
