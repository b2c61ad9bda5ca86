/*
 * Carries a group's full member list; onMembersChanged replaces the stored chat's members with it
 * through withMembers, with no chat push and no message posted.
 */
package android.support.v7;

import java.util.List;

/**
 * The group's member list changed.
 */
public class GroupMembersChanged extends GroupUpdate {
    private final int b;
    private final List<ApiMember> c;

    public GroupMembersChanged(int groupId, List<ApiMember> members) {
        this.b = groupId;
        this.c = members;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public List<ApiMember> getMembers() {
        return c;
    }
}
