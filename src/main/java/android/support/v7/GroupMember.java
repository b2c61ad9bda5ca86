package android.support.v7;

/**
 * A member of a group: who, invited by whom, since when, and whether an admin.
 */
public class GroupMember {
    private final int userId;
    private final int inviterId;
    private final long date;
    private final boolean admin;

    public GroupMember(int userId, int inviterId, long date, boolean admin) {
        this.userId = userId;
        this.inviterId = inviterId;
        this.date = date;
        this.admin = admin;
    }

    public int getUserId() {
        return userId;
    }

    public int getInviterId() {
        return inviterId;
    }

    public long getDate() {
        return date;
    }

    public boolean isAdmin() {
        return admin;
    }
}
