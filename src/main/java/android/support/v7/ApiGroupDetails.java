/*
 * Maps a group's details to and from protocol fields 1 to 12. Members use repeated field 4, with
 * one nested ApiMember per entry, read in order into a fresh list and written in list order. The
 * four permission flags reuse ApiGroup's optional-boolean helpers, so a flag that is absent reads
 * as null and a null flag is left out on write. Field 12 bytes are kept and written back
 * unchanged.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's details in the protocol: creation, creator, members, invite link, banner, extras,
 * the current user's rights, and the fields this side does not know.
 */
public class ApiGroupDetails extends Node {
    private int groupId;
    private long createdDate;
    private int creatorId;
    /**
     * Starts empty so writeTo can loop over it on an object built with the no-argument
     * constructor.
     */
    private List<ApiMember> members = new ArrayList<>();
    private String inviteLink;
    private String banner;
    private byte[] extras;
    private Boolean canSendMessages;
    private Boolean canEditInfo;
    private Boolean canInvite;
    private Boolean canPin;
    private byte[] unmapped;

    public ApiGroupDetails() {
    }

    public ApiGroupDetails(int groupId, long createdDate, int creatorId, List<ApiMember> members, String inviteLink,
            String banner, byte[] extras, Boolean canSendMessages, Boolean canEditInfo, Boolean canInvite, Boolean canPin) {
        this.groupId = groupId;
        this.createdDate = createdDate;
        this.creatorId = creatorId;
        // The caller's list reference is stored, so later changes to that list show up in what
        // writeTo sends.
        this.members = members;
        this.inviteLink = inviteLink;
        this.banner = banner;
        this.extras = extras;
        this.canSendMessages = canSendMessages;
        this.canEditInfo = canEditInfo;
        this.canInvite = canInvite;
        this.canPin = canPin;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public List<ApiMember> getMembers() {
        return members;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public String getBanner() {
        return banner;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Boolean getCanSendMessages() {
        return canSendMessages;
    }

    public Boolean getCanEditInfo() {
        return canEditInfo;
    }

    public Boolean getCanInvite() {
        return canInvite;
    }

    public Boolean getCanPin() {
        return canPin;
    }

    public byte[] getUnmapped() {
        return unmapped;
    }

    public void setUnmapped(byte[] unmapped) {
        this.unmapped = unmapped;
    }

    @Override
    public void readFrom(FieldReader input) {
        groupId = input.readInt(1);
        createdDate = input.readLong(2);
        creatorId = input.readInt(3);
        // A new list is made on each read, so reading twice does not pile members from the first
        // read onto the second. Example: two field-4 entries give a list of two.
        members = new ArrayList<>();
        for (byte[] member : input.readRepeatedBytes(4))
            members.add(BinaryParser.parse(new ApiMember(), member));
        inviteLink = input.readString(5);
        banner = input.readString(6);
        extras = input.readOptBytes(7);
        // For fields 8 to 11, absent gives null, 0 gives false and any other value gives true.
        canSendMessages = ApiGroup.optionalBool(input, 8);
        canEditInfo = ApiGroup.optionalBool(input, 9);
        canInvite = ApiGroup.optionalBool(input, 10);
        canPin = ApiGroup.optionalBool(input, 11);
        unmapped = input.readOptBytes(12);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, groupId);
        output.write(2, createdDate);
        output.write(3, creatorId);
        // Each member goes out under the same field 4, in list order, which is the order readFrom
        // rebuilds.
        for (ApiMember member : members)
            output.write(4, member);
        output.write(5, inviteLink);
        output.write(6, banner);
        output.write(7, extras);
        // Null flags are left out, so they read back as null.
        ApiGroup.write(output, 8, canSendMessages);
        ApiGroup.write(output, 9, canEditInfo);
        ApiGroup.write(output, 10, canInvite);
        ApiGroup.write(output, 11, canPin);
        output.write(12, unmapped);
    }
}
