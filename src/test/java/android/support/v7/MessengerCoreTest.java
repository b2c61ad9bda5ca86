/*
 * Drives the messenger facade against the in-memory MessengerServer. It covers user search and
 * contacts, group creation with edits and member paging, a group first seen in an edit, an update
 * held back while a group's details load, and every kind of group update fed through
 * GroupUpdateProcessor. run() starts a command and captures its result or its error, and stored()
 * reads a group out of the context's store in the same way. Both assume the callback fires before
 * the call returns. messages() reads what the router has posted to a group's peer, so a test can
 * check the store and the chat history side by side.
 */
package android.support.v7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ir.pelvazo.stub.MessengerServer;

/**
 * The messenger core through its facade, as the app calls it, over the server stand-in; and the
 * server's group updates through the update processor.
 */
public class MessengerCoreTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with its own server,
     * store and router.
     */
    private final MessengerServer server = new MessengerServer();
    private final ModuleContext context = new ModuleContext(server);
    private final Messenger messenger = new Messenger(context);

    /** Runs the command and answers its result, or the error it gave. */
    static Object run(Command command) {
        // If the command has not called back by the time start returns, outcome[0] stays null,
        // which looks the same as a null result.
        Object[] outcome = new Object[1];
        command.start(new CommandCallback<Object>() {
            public void onResult(Object result) {
                outcome[0] = result;
            }

            public void onError(Exception e) {
                outcome[0] = e;
            }
        });
        return outcome[0];
    }

    GroupChat stored(int id) {
        return stored(context, id);
    }

    static GroupChat stored(ModuleContext context, int id) {
        Object[] chat = new Object[1];
        // Gives null when the store holds no group with this id, which is what the test of a group
        // first seen in an edit checks first.
        context.groups().get(id).then((ValueConsumer<GroupChat>) group -> chat[0] = group);
        return (GroupChat) chat[0];
    }

    List<Message> messages(int id) {
        // Messages are returned in the router's posting order, which the index-based checks below
        // depend on.
        return context.messagesModule().router().messages(PeerId.groupOf(id));
    }

    @Test
    public void searchFindsUsersAndAddsTheFirstAsContact() {
        // "sara" matches exactly one user, id 2; a whitespace-only query gives an empty array
        // rather than an error, and a phone number written with spaces still finds user 3.
        UserModel[] found = (UserModel[]) run(messenger.findUsers("sara"));
        assertEquals(1, found.length);
        assertEquals(2, found[0].getId());
        assertEquals(0, ((UserModel[]) run(messenger.findUsers("nobody"))).length);
        assertEquals(0, ((UserModel[]) run(messenger.findUsers("  "))).length);
        assertEquals(3, ((UserModel[]) run(messenger.findUsers("0912 000 0003")))[0].getId());

        // A successful addContact gives a null result, and the server then holds contact 2 only.
        assertNull(run(messenger.addContact(found[0].getId())));
        assertEquals(Collections.singleton(2), server.contacts());
        // An unknown user id reaches the callback's onError as an IllegalArgumentException instead
        // of being thrown.
        assertTrue(run(messenger.addContact(99)) instanceof IllegalArgumentException);
    }

    @Test
    public void groupIsCreatedLoadedEditedAndPaged() {
        // The two invited members plus the creator make three members; the creator is an admin,
        // and setting the avatar posts an AvatarChangedContent as the first message.
        Integer id = (Integer) run(messenger.createGroup("Hifz", "avatar.png", new int[] {2, 3}, ChatKind.GROUP));
        GroupChat group = stored(id);
        assertEquals("Hifz", group.getTitle());
        assertEquals(3, group.getMembers().size());
        assertTrue(group.findMember(MessengerServer.SELF).isAdmin());
        assertTrue(group.getPhoto() != null);
        assertTrue(messages(id).get(0).getSender() instanceof AvatarChangedContent);

        assertNull(run(messenger.editGroupTitle(id, "Hifz 2")));
        assertEquals("Hifz 2", stored(id).getTitle());
        assertEquals("Hifz 2", context.messagesModule().router().chat(PeerId.groupOf(id)).getTitle());
        Message message = messages(id).get(1);
        assertTrue(message.getSender() instanceof TitleChangedContent);
        assertEquals(MessengerServer.SELF, message.getKind());
        assertEquals(MessageStatus.SENT, message.getStatus());

        // Loading with a limit of 2 returns a page of two members, yet the stored group keeps all
        // three, so paging does not trim the store.
        assertEquals(2, ((List<?>) run(messenger.loadMembers(id, 2))).size());
        assertEquals(3, stored(id).getMembers().size());
        // The exact request sequence shows that each step sends one request and that nothing is
        // fetched twice.
        assertEquals(Arrays.asList("auth.me", "groups.create", "groups.details", "groups.avatar", "groups.title", "groups.members"),
                server.requests());
        assertTrue(run(messenger.editGroupTitle(404, "x")) instanceof IllegalArgumentException);
    }

    @Test
    public void aGroupFirstSeenInAnEditIsStoredAndItsDetailsLoadedOnce() {
        // The group exists only on the server, so the first edit has to store it and load its
        // details; the second edit finds it already stored.
        int id = server.addGroup("Tajvid", 2);
        assertNull(stored(id));
        run(messenger.editGroupTitle(id, "Tajvid 1"));
        run(messenger.editGroupTitle(id, "Tajvid 2"));
        assertEquals("Tajvid 2", stored(id).getTitle());
        assertEquals(2, stored(id).getMembers().size());
        assertEquals(1, server.requests().stream().filter("groups.details"::equals).count());
        assertEquals(2, messages(id).size());
    }

    @Test
    public void anUpdateWaitsWhileTheRouterLoadsAGroupAndIsAppliedAfter() {
        Promise<Object>[] details = new Promise[1];
        // This context keeps the LoadGroupsRequest's promise for the test to complete by hand and
        // sends every other request straight to the server.
        ModuleContext slow = new ModuleContext(request -> request instanceof LoadGroupsRequest ? (details[0] = new Promise<>()) : server.apply(request));
        int id = server.addGroup("Qiraat", 2);
        Object[] edited = new Object[1];
        slow.groupsModule().editTitle(id, "Qiraat 2").after((ValueBiConsumer) (result, error) -> edited[0] = "edited");

        assertNull("the title update is set aside while the details load", edited[0]);
        ApiGroupDetails loaded = new ApiGroupDetails(id, 0, 1, Arrays.asList(new ApiMember(1, 1, 0, true), new ApiMember(2, 1, 0, false)),
                null, null, null, true, true, true, true);
        // Completing the details promise stores the group and releases the held title update,
        // which then runs its callback.
        details[0].complete(new LoadGroupsResponse(Collections.singletonList(loaded)), null);
        assertEquals("edited", edited[0]);
        assertEquals("Qiraat 2", stored(slow, id).getTitle());
        assertEquals(2, stored(slow, id).getMembers().size());
    }

    @Test
    public void eachUpdateKindChangesTheStoredGroupAndPostsItsMessage() {
        // No avatar is given, so creation posts no message, and the seven messages checked below
        // come only from the updates.
        int id = (Integer) run(messenger.createGroup("Tafsir", null, new int[] {2}, ChatKind.GROUP));
        GroupUpdateProcessor updates = new GroupUpdateProcessor(context);
        int self = MessengerServer.SELF;
        ImageLocation image = new ImageLocation(new ApiIdRange(9, 9), 1, 1, 1);

        // Each update is followed by a check on the stored group; banner, invite link, admin and
        // member-list updates change the group but post no message.
        updates.process(new GroupUserInvited(id, 1, 3, 2, 10));
        assertEquals(2, stored(id).findMember(3).getInviterId());
        updates.process(new GroupUserKicked(id, 2, 3, self, 11));
        assertNull(stored(id).findMember(3));
        updates.process(new GroupUserLeft(id, 3, 2, 12));
        assertNull(stored(id).findMember(2));
        updates.process(new GroupTitleChanged(id, 4, 2, "New", 13));
        assertEquals("New", stored(id).getTitle());
        updates.process(new GroupAvatarChanged(id, 5, 2, new ApiAvatar(image, image), 14));
        assertEquals(9, stored(id).getPhoto().getAvatar().getSmallImage().getFileReference().getStartId());
        updates.process(new GroupSelfInvited(id, 6, 2, 15));
        assertEquals(2, stored(id).findMember(self).getInviterId());
        updates.process(new GroupBannerChanged(id, "banner"));
        assertEquals("banner", stored(id).getBanner());
        updates.process(new GroupInviteLinkChanged(id, "https://join/x"));
        assertEquals("https://join/x", stored(id).getInviteLink());
        updates.process(new GroupMemberAdminChanged(id, self, false));
        assertFalse(stored(id).findMember(self).isAdmin());
        updates.process(new GroupMembersChanged(id, Collections.singletonList(new ApiMember(4, self, 16, true))));
        assertEquals(4, stored(id).getMembers().get(0).getUserId());
        // A self-invite whose inviter is the user themself posts a GroupCreatedContent rather than
        // a UserInvitedContent.
        updates.process(new GroupSelfInvited(id, 7, self, 17));

        Class<?>[] kinds = {UserInvitedContent.class, UserKickedContent.class, UserLeftContent.class, TitleChangedContent.class, AvatarChangedContent.class, UserInvitedContent.class, GroupCreatedContent.class};
        List<Message> posted = messages(id);
        assertEquals(kinds.length, posted.size());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], posted.get(i).getSender().getClass());
            // Parsing each message back from its bytes must give the same content class, so every
            // content kind survives storage.
            assertEquals("as stored", kinds[i], BinaryParser.parse(Message.CREATOR.newInstance(),
                    posted.get(i).toByteArray()).getSender().getClass());
        }
        // The first five messages take their timestamp from each update's second argument, 1
        // through 5.
        assertArrayEquals(new long[] {1, 2, 3, 4, 5}, posted.stream().limit(5).mapToLong(Message::getTimestamp).toArray());
        // The sixth message's kind holds 2, the inviter passed to that GroupSelfInvited.
        assertEquals(2, posted.get(5).getKind());
        assertEquals(MessageStatus.UNKNOWN, posted.get(6).getStatus());
        // An update of a kind the processor does not recognize gives null.
        assertNull(updates.process(new GroupUpdate() {
            public int getGroupId() {
                return id;
            }
        }));
    }
}
