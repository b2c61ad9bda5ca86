/*
 * Models a group as an ApiGroup header plus an optional ApiGroupDetails body, both held by the
 * superclass, and mirrors them into plain fields through applyState, to which applyParts forwards.
 * Every with-method builds a new header or body that copies all other values and the unmapped
 * data, then wraps the pair in a new GroupChat, so the current instance is not changed. Methods
 * that edit the body return this unchanged when there is no body. readFrom accepts only records
 * marked with flag 9, which writeTo always writes.
 */
package android.support.v7;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class GroupChat extends WrappedEntityWithBody implements Identifiable {
    /**
     * Yields instances made with the package-level no-arg constructor.
     */
    public static InstanceFactory<GroupChat> factory = GroupChatFactory.getInstance();
    private int id;
    private long date;
    private String title;
    private Avatar photo;
    private int memberCount;
    /**
     * Rebuilt on each applyState; empty when there is no body.
     */
    private List<GroupMember> members;
    private String inviteLink;
    private String banner;
    private int creatorId;
    private boolean signatures;
    private ChatKind kind;
    private boolean participantsVisible;
    private boolean canSendMessages;
    private boolean canEditInfo;
    private boolean canInvite;
    private boolean canPin;
    private boolean archived;

    @Override
    protected void applyParts(Node header, Node body) {
        // Casts require the header to be an ApiGroup and the body an ApiGroupDetails; a null body
        // is handled in applyState.
        applyState((ApiGroup) header, (ApiGroupDetails) body);
    }

    @Override
    protected Node createEmptyPayload() {
        return newHeader();
    }

    @Override
    protected Node createBody() {
        return newBody();
    }

    public GroupChat(ApiGroup header, ApiGroupDetails body) {
        super(10, 20, header, body);
    }

    /**
     * Used by GroupChatFactory; header and body are left for readFrom to supply.
     */
    GroupChat() {
        super(10, 20);
    }

    public PeerId getPeer() {
        // Built anew on each call from the numeric id with kind GROUP.
        return new PeerId(PeerKind.GROUP, this.id);
    }

    public int getId() {
        return this.id;
    }

    public long getDate() {
        return this.date;
    }

    public String getTitle() {
        return this.title;
    }

    public Avatar getPhoto() {
        return this.photo;
    }

    public int getMemberCount() {
        return this.memberCount;
    }

    public List<GroupMember> getMembers() {
        return this.members;
    }

    public GroupMember findMember(int userId) {
        // Linear scan of the mirrored member list returning the first entry with that user id, or
        // null when none matches.
        for (GroupMember member : this.members) {
            if (member.getUserId() == userId) {
                return member;
            }
        }

        return null;
    }

    public String getInviteLink() {
        return this.inviteLink;
    }

    public String getBanner() {
        return this.banner;
    }

    public int getCreatorId() {
        return this.creatorId;
    }

    public boolean isSignatures() {
        return this.signatures;
    }

    public ChatKind getKind() {
        return this.kind;
    }

    public boolean isParticipantsVisible() {
        return this.participantsVisible;
    }

    public boolean canSendMessages() {
        return this.canSendMessages;
    }

    public boolean canEditInfo() {
        return this.canEditInfo;
    }

    public boolean canInvite() {
        return this.canInvite;
    }

    public boolean canPin() {
        return this.canPin;
    }

    public boolean isArchived() {
        return this.archived;
    }

    // Copy with the member list cleared
    public GroupChat copy() {
        // Without a body there is nothing to clear, so this same instance comes back.
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            // Everything but the member list is copied from the old body, and the header object is
            // reused.
            ApiGroupDetails newBody = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), new ArrayList(), body.getInviteLink(), body.getBanner(), body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), body.getCanInvite(), body.getCanPin());
            newBody.setUnmapped(body.getUnmapped());
            groupChat = new GroupChat((ApiGroup) getWrapped(), newBody);
        }

        return groupChat;
    }

    public GroupChat withoutMember(int userId) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            ArrayList<ApiMember> newMembers = new ArrayList<>();

            // Drops every entry with that id, not just the first; the other entries keep their
            // order.
            for (ApiMember entry : body.getMembers()) {
                if (entry.getUserId() != userId) {
                    newMembers.add(entry);
                }
            }

            ApiGroupDetails newBody = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), newMembers, body.getInviteLink(), body.getBanner(), body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), body.getCanInvite(), body.getCanPin());
            newBody.setUnmapped(body.getUnmapped());
            groupChat = new GroupChat((ApiGroup) getWrapped(), newBody);
        }

        return groupChat;
    }

    public GroupChat withMember(int userId, int inviterId, long joinDate, boolean admin) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            boolean isAdmin = admin;
            ArrayList<ApiMember> newMembers = new ArrayList<>();

            // Entries for this user are removed and one new entry is appended, so the member ends
            // up last. Example: members [5, 9], withMember(5, …, false) where 5 was stored as
            // admin gives [9, 5] with 5 still admin.
            for (ApiMember entry : body.getMembers()) {
                if (entry.getUserId() != userId) {
                    newMembers.add(entry);
                } else {
                    // An existing entry keeps its own admin flag
                    isAdmin = (entry.getIsAdmin() != null ? entry.getIsAdmin().booleanValue() : admin);
                }
            }

            newMembers.add(new ApiMember(userId, inviterId, joinDate, Boolean.valueOf(isAdmin)));

            ApiGroupDetails newBody = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), newMembers, body.getInviteLink(), body.getBanner(), body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), body.getCanInvite(), body.getCanPin());
            newBody.setUnmapped(body.getUnmapped());
            groupChat = new GroupChat((ApiGroup) getWrapped(), newBody);
        }

        return groupChat;
    }

    /**
     * Replaces the whole member list with the given list as passed.
     */
    public GroupChat withMembers(List<ApiMember> newMembers) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            ApiGroupDetails newBody = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), newMembers, body.getInviteLink(), body.getBanner(), body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), body.getCanInvite(), body.getCanPin());
            newBody.setUnmapped(body.getUnmapped());
            groupChat = new GroupChat((ApiGroup) getWrapped(), newBody);
        }

        return groupChat;
    }

    public GroupChat withTitle(String title) {
        // Header edits need no body check: the current body, null or not, is passed on as is.
        ApiGroup header = (ApiGroup) getWrapped();
        ApiGroup payload = new ApiGroup(header.getId(), header.getDate(), title, header.getAvatar(), header.getMembersCount(), header.getFlags(), header.getSignatures(), header.getGroupType(), header.getParticipantsVisible(), header.getExtras());
        payload.setUnmapped(header.getUnmapped());

        return new GroupChat(payload, (ApiGroupDetails) getBody());
    }

    public GroupChat withParticipantsVisible(boolean participantsVisible) {
        ApiGroup header = (ApiGroup) getWrapped();
        // Stored as a non-null Boolean, so applyState reads the given value instead of its default
        // of true.
        ApiGroup payload = new ApiGroup(header.getId(), header.getDate(), header.getTitle(), header.getAvatar(), header.getMembersCount(), header.getFlags(), header.getSignatures(), header.getGroupType(), Boolean.valueOf(participantsVisible), header.getExtras());
        payload.setUnmapped(header.getUnmapped());

        return new GroupChat(payload, (ApiGroupDetails) getBody());
    }

    public GroupChat withInviteLink(String inviteLink) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            // The current member list is passed on as is rather than rebuilt.
            ApiGroupDetails payload = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), body.getMembers(), inviteLink, body.getBanner(), body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), body.getCanInvite(), body.getCanPin());
            payload.setUnmapped(body.getUnmapped());

            groupChat = new GroupChat((ApiGroup) getWrapped(), payload);
        }

        return groupChat;
    }

    public GroupChat withBanner(String banner) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            ApiGroupDetails payload = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), body.getMembers(), body.getInviteLink(), banner, body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), body.getCanInvite(), body.getCanPin());
            payload.setUnmapped(body.getUnmapped());

            groupChat = new GroupChat((ApiGroup) getWrapped(), payload);
        }

        return groupChat;
    }

    public GroupChat withPhoto(ApiAvatar fileLocation) {
        ApiGroup header = (ApiGroup) getWrapped();
        // The ApiAvatar goes into the header; applyState wraps it in an Avatar for getPhoto.
        ApiGroup payload = new ApiGroup(header.getId(), header.getDate(), header.getTitle(), fileLocation, header.getMembersCount(), header.getFlags(), header.getSignatures(), header.getGroupType(), header.getParticipantsVisible(), header.getExtras());
        payload.setUnmapped(header.getUnmapped());

        return new GroupChat(payload, (ApiGroupDetails) getBody());
    }

    public GroupChat withCanEditInfo(boolean canEditInfo) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            // Only the edit-info permission changes; like the other body edits this returns this
            // when there is no body.
            ApiGroupDetails payload = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), body.getMembers(), body.getInviteLink(), body.getBanner(), body.getExtras(), body.getCanSendMessages(), Boolean.valueOf(canEditInfo), body.getCanInvite(), body.getCanPin());
            payload.setUnmapped(body.getUnmapped());

            groupChat = new GroupChat((ApiGroup) getWrapped(), payload);
        }

        return groupChat;
    }

    public GroupChat withCanInvite(boolean canInvite) {
        GroupChat groupChat = this;
        ApiGroupDetails body = (ApiGroupDetails) getBody();

        if (body != null) {
            ApiGroupDetails payload = new ApiGroupDetails(body.getGroupId(), body.getCreatedDate(), body.getCreatorId(), body.getMembers(), body.getInviteLink(), body.getBanner(), body.getExtras(), body.getCanSendMessages(), body.getCanEditInfo(), Boolean.valueOf(canInvite), body.getCanPin());
            payload.setUnmapped(body.getUnmapped());

            groupChat = new GroupChat((ApiGroup) getWrapped(), payload);
        }

        return groupChat;
    }

    public GroupChat withDetails(ApiGroupDetails body) {
        // Replaces the body wholesale; passing null yields a group with no members whose
        // body-derived fields keep their Java defaults.
        return new GroupChat((ApiGroup) getWrapped(), body);
    }

    protected void applyState(ApiGroup header, ApiGroupDetails body) {
        // Header fields are copied first; photo stays null when the header has no avatar.
        this.id = header.getId();
        this.date = header.getDate();
        this.title = header.getTitle();
        this.memberCount = header.getMembersCount();

        if (header.getAvatar() != null) {
            this.photo = new Avatar(header.getAvatar());
        }

        if (header.getSignatures() != null) {
            this.signatures = header.getSignatures().booleanValue();
        }

        // Signatures default to false, and participant visibility below to true, when the header
        // leaves them null.
        this.signatures = false;
        if (header.getSignatures() != null) {
            this.signatures = header.getSignatures().booleanValue();
        }

        // Any group type other than GROUP maps to CHANNEL; a null type throws NullPointerException
        // in that switch.
        this.kind = TypeConverters.convertChatType(header.getGroupType());

        this.participantsVisible = true;
        if (header.getParticipantsVisible() != null) {
            this.participantsVisible = header.getParticipantsVisible().booleanValue();
        }

        // Reset before the body check, so a body-less group reports an empty list rather than
        // null.
        this.members = new ArrayList<>();

        // Without a body, creatorId, inviteLink, banner and the permission flags keep their
        // current values, the Java defaults on a new instance.
        if (body == null) {
            return;
        }

        if (body != null) {
            // creatorId must be set before the loop, since it decides the admin flag for entries
            // whose isAdmin is null: with creator 7, entry 7 becomes admin and entry 8 does not.
            this.creatorId = body.getCreatorId();

            for (ApiMember entry : body.getMembers()) {
                this.members.add(new GroupMember(entry.getUserId(), entry.getInviterId(), entry.getDate(), entry.getIsAdmin() != null ? entry.getIsAdmin().booleanValue() : entry.getUserId() == this.creatorId));
            }

            this.inviteLink = body.getInviteLink();
            this.banner = body.getBanner();

            // Each permission is false unless the body gives a non-null value.
            this.canSendMessages = false;
            if (body.getCanSendMessages() != null) {
                this.canSendMessages = body.getCanSendMessages().booleanValue();
            }

            this.canEditInfo = false;
            if (body.getCanEditInfo() != null) {
                this.canEditInfo = body.getCanEditInfo().booleanValue();
            }

            this.canInvite = false;
            if (body.getCanInvite() != null) {
                this.canInvite = body.getCanInvite().booleanValue();
            }

            this.canPin = false;
            if (body.getCanPin() != null) {
                this.canPin = body.getCanPin().booleanValue();
            }
        }
    }

    @Override
    @SneakyThrows
    public void readFrom(FieldReader in) {
        // Only records written with flag 9 set are accepted; anything else, including a missing
        // flag, fails with IOException, which @SneakyThrows rethrows without a throws clause.
        if (in.readBool(9, false)) {
            super.readFrom(in);
            return;
        }

        throw new IOException("Unsupported obsolete format");
    }

    @Override
    public void writeTo(FieldWriter out) {
        // Flag 9 goes out before the superclass data, so readFrom accepts the record.
        out.write(9, true);
        super.writeTo(out);
    }

    @Override
    public long getTimestamp() {
        // Returns the group id widened to long.
        return (long) this.id;
    }

    /**
     * Empty header and body objects for the superclass to read into.
     */
    protected ApiGroup newHeader() {
        return new ApiGroup();
    }

    protected ApiGroupDetails newBody() {
        return new ApiGroupDetails();
    }
}
