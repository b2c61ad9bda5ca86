package android.support.v7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The groups module: makes groups, edits them and pages their members through the server, and
 * keeps the stored groups current through its router (GroupRouter) and its update processor
 * (GroupUpdateProcessor).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class GroupsModule extends MessengerModule {
    private final GroupRouter a;
    private final GroupUpdateProcessor b;

    public GroupsModule(ModuleContext context) {
        super(context);
        this.a = new GroupRouter(context);
        this.b = new GroupUpdateProcessor(context);
    }

    /** The group router: applies an update to its stored group. */
    public UpdateProcessor updateProcessor() {
        return update -> a.ask(new ApplyGroupUpdate(update));
    }

    /** Makes a group of these users; answers its id. */
    public Promise<Integer> createGroup(String title, String avatar, int[] members, ChatKind kind) {
        List<Integer> users = new ArrayList<>();
        for (int uid : members)
            users.add(uid);
        return Promise.success(users).flatMap(CreateGroupCall.of(this, title, kind)).chain(StoreCreatedGroup.of(this)).map(CreatedGroupId.of()).then(SetCreatedGroupAvatar.of(this, avatar));
    }

    public Promise<Void> editTitle(int groupId, String title) {
        return context().call("groups.title", groupId, title).chain(ApplyEditResponse.of(this)).map(EditResponseDone.of());
    }

    /** The group's first members, up to count. */
    public Promise<List<ApiMember>> loadMembers(int groupId, int count) {
        return context().groups().get(groupId).flatMap((ValueFunction<GroupChat, Promise>) group -> loadMembersOf(group.getId(), group.getDate(), count));
    }

    private Promise loadMembersOf(int id, long date, int count) {
        return context().call("groups.members", id, date, count).flatMap(PairMembersWithGroup.of(this, id, date, count)).flatMap(StoreFullMemberList.of(this, id, date, count)).map(MembersOfPage.of(this, id, date, count));
    }

    private Promise requestCreate(String title, ChatKind kind, List members) {
        return context().call("groups.create", title, kind, members);
    }

    /** Stores the new group and has its details loaded. */
    private Promise storeCreated(CreateGroupResponse response) {
        return a.ask(new StoreGroups(Collections.singletonList(response.getGroup()))).then((ValueConsumer) stored -> a.send(new LoadGroupDetails(response.getGroup().getId())));
    }

    private static Integer createdId(CreateGroupResponse response) {
        return response.getGroup().getId();
    }

    private void setAvatar(String avatar, Integer groupId) {
        if (avatar != null)
            context().call("groups.avatar", groupId, avatar).chain(ApplyEditResponse.of(this));
    }

    /**
     * Applies the update that an edit made; a group not stored yet is stored first, and its
     * details are loaded once.
     */
    private Promise applyEdit(EditGroupResponse response) {
        ApiGroup group = response.getGroup();
        return a.ask(new FindMissingGroups(Collections.singletonList(new GroupOutPeer(group.getId(), group.getDate()))))
                .flatMap((ValueFunction<List, Promise>) missing -> missing.isEmpty() ? Promise.success(null) : a.ask(new StoreGroups(Collections.singletonList(group))))
                .flatMap((ValueFunction) stored -> {
                    a.send(new LoadGroupDetails(group.getId()));
                    return b.process(response.getUpdate());
                });
    }

    private static Void editDone(EditGroupResponse response) {
        return null;
    }

    /** Pairs the page with the stored group. */
    private Promise pairWithGroup(int id, long date, int count, MembersResponse page) {
        return context().groups().get(id).map((ValueFunction<GroupChat, Pair>) group -> new Pair<>(page, group));
    }

    /** A page shorter than asked holds every member, so it becomes the group's member list. */
    private Promise storeIfComplete(int id, long date, int count, Pair loaded) {
        List<ApiMember> members = ((MembersResponse) loaded.first()).getMembers();
        if (members.size() >= count)
            return Promise.success(loaded);
        return updateProcessor().process(new GroupMembersChanged(id, members)).map((ValueFunction) done -> loaded);
    }

    private static List membersOf(int id, long date, int count, Pair loaded) {
        return ((MembersResponse) loaded.first()).getMembers();
    }

    static Promise access$4500(GroupsModule owner, int id, long date, int count, MembersResponse page) {
        return owner.pairWithGroup(id, date, count, page);
    }

    static Promise access$5000(GroupsModule owner, int id, long date, int count, Pair loaded) {
        return owner.storeIfComplete(id, date, count, loaded);
    }

    static Promise access$7000(GroupsModule owner, EditGroupResponse response) {
        return owner.applyEdit(response);
    }

    static Promise access$7100(GroupsModule owner, CreateGroupResponse response) {
        return owner.storeCreated(response);
    }

    static Promise access$7300(GroupsModule owner, String title, ChatKind kind, List members) {
        return owner.requestCreate(title, kind, members);
    }

    static Void access$7400(EditGroupResponse response) {
        return editDone(response);
    }

    static Integer access$7500(CreateGroupResponse response) {
        return createdId(response);
    }

    static void access$7700(GroupsModule owner, String avatar, Integer groupId) {
        owner.setAvatar(avatar, groupId);
    }

    static List access$7900(GroupsModule owner, int id, long date, int count, Pair loaded) {
        return membersOf(id, date, count, loaded);
    }
}
