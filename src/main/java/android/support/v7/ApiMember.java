/*
 * Maps a member's user id, inviter id, date and admin flag to protocol fields 1 to 4. The flag is
 * optional, so the member may carry no admin value at all.
 */
package android.support.v7;

/**
 * A member of a group in the protocol: who, invited by whom, since when, and whether an admin.
 */
public class ApiMember extends Node {
    private int userId;
    private int inviterId;
    private long date;
    private Boolean isAdmin;

    public ApiMember() {
    }

    public ApiMember(int userId, int inviterId, long date, Boolean isAdmin) {
        this.userId = userId;
        this.inviterId = inviterId;
        this.date = date;
        this.isAdmin = isAdmin;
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

    public Boolean getIsAdmin() {
        return isAdmin;
    }

    @Override
    public void readFrom(FieldReader input) {
        userId = input.readInt(1);
        inviterId = input.readInt(2);
        date = input.readLong(3);
        // Absent field gives null, 0 gives false and any other value gives true. writeTo leaves
        // field 4 out when the flag is null, so null survives a round trip instead of turning into
        // false.
        Long admin = input.readOptLong(4);
        isAdmin = admin == null ? null : admin != 0;
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, userId);
        output.write(2, inviterId);
        output.write(3, date);
        if (isAdmin != null)
            output.write(4, isAdmin);
    }
}
