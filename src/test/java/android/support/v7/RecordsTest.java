/*
 * Round-trips the messenger's records through toByteArray and BinaryParser.parse, each parse
 * filling an empty instance of the target type. It checks that absent optional fields read back as
 * null or empty, that ChatInfo cuts its title short, that GroupChat refuses bytes lacking its
 * format flag, and that ChatListItem still reads an older field layout. It also covers sticker
 * collections, GroupChat's edit methods, which return new groups and leave the original untouched,
 * and the TypeConverters enum mappings. bytes(), image() and group() build the shared inputs.
 */
package android.support.v7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The messenger's records through their tagged-field binary form, GroupChat's edits and the
 * protocol-to-model conversions.
 */
public class RecordsTest {

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static ImageLocation image(long id, int size) {
        // The id range runs from id to id*7, so image(5, 100) covers 5 to 35, with fixed 64 by 48
        // dimensions.
        return new ImageLocation(new ApiIdRange(id, id * 7), 64, 48, size);
    }

    static GroupChat group() {
        // The header and the body describe group 42, created by user 7, which is why member 7
        // counts as an admin even though its admin flag is null.
        ApiGroup header = new ApiGroup(42, 1000L, "Quran circle", new ApiAvatar(image(5, 100), null), 3, 0,
                null, ApiGroupType.GROUP, null, null);
        ApiGroupDetails body = new ApiGroupDetails(42, 1000L, 7, Arrays.asList(new ApiMember(7, 7, 1000L, null),
                new ApiMember(8, 7, 2000L, false)), "https://join/abc", null, null, true, false, null, null);
        return new GroupChat(header, body);
    }

    @Test
    public void peersMessagesThreadsAndEnvelopesRoundTrip() {
        // All three peer kinds must round-trip through bytes, and a group peer also through its
        // long form.
        for (PeerId peer : Arrays.asList(PeerId.privateOf(5), PeerId.groupOf(6), new PeerId(PeerKind.PRIVATE_ENCRYPTED, 7)))
            assertEquals(peer, PeerId.parseFrom(peer.toByteArray()));
        assertEquals(PeerId.groupOf(9), PeerId.fromLong(PeerId.groupOf(9).toLong()));

        MessageMeta meta = new MessageMeta(11L, 640, 480, 9000L, new PlaceholderContent(bytes("owner")), true);
        // This message sets status, two entity ranges and a pinned meta whose placeholder content
        // differs from the message's own content.
        Message full = new Message(1L, 2L, 3L, 77, MessageStatus.PENDING, new PlaceholderContent(bytes("salam")),
                Arrays.asList(new EntityRange("bold", Arrays.asList(0, 5)), new EntityRange("link", Arrays.asList(6))), 2, meta);
        Message back = BinaryParser.parse(Message.CREATOR.newInstance(), full.toByteArray());
        assertEquals(3L, back.getServerTimestamp());
        assertEquals(MessageStatus.PENDING, back.getStatus());
        assertEquals(2, back.getEntries().size());
        assertEquals(Arrays.asList(0, 5), back.getEntries().get(0).getIndices());
        assertEquals("link", back.getEntries().get(1).getLabel());
        assertTrue(back.getMeta().isPinned());
        // After parsing, the sender bytes are the meta's "owner" rather than the message's
        // "salam".
        assertArrayEquals("a placeholder gives way to the owner", bytes("owner"), MessageContent.toBytes(back.getSender()));

        // This constructor sets no entries and no meta, and both must come back absent rather than
        // defaulted.
        Message bare = BinaryParser.parse(Message.CREATOR.newInstance(),
                new Message(4L, 5L, 6L, 1, MessageStatus.SENT, new PlaceholderContent(bytes("hi"))).toByteArray());
        assertNull("no meta field, no meta", bare.getMeta());
        assertTrue(bare.getEntries().isEmpty());
        assertArrayEquals(bytes("hi"), MessageContent.toBytes(bare.getSender()));

        ChatThread thread = new ChatThread(10L, "notes", Arrays.asList(new Receipt(1L, 2L), new Receipt(3L, 4L)),
                Arrays.asList(new Attachment(5L, "\u2764")));
        ChatThread threadBack = BinaryParser.parse(ChatThread.CREATOR.newInstance(), thread.toByteArray());
        assertEquals(2, threadBack.getReceipts().size());
        assertEquals("notes", threadBack.getTitle());
        assertEquals(10L, threadBack.getUpdatedAt());

        Envelope owned = BinaryParser.parse(Envelope.CREATOR.newInstance(),
                new Envelope(PeerId.groupOf(3), 99L, new OwnerInfo(8, "Ali"), "t").toByteArray());
        assertEquals(PeerId.groupOf(3), owned.getPeer());
        assertArrayEquals(new OwnerInfo(8, "Ali").toByteArray(), owned.getOwner().toByteArray());
        // Without an owner and a token, both read back as null rather than as empty values.
        Envelope ownerless = BinaryParser.parse(Envelope.CREATOR.newInstance(),
                new Envelope(PeerId.privateOf(3), 99L, null, null).toByteArray());
        assertNull(ownerless.getOwner());
        assertNull(ownerless.getToken());
    }

    @Test
    public void chatInfoGroupChatListItemsAndStickersRoundTrip() {
        ChatInfo built = new ChatInfoBuilder().setPeer(PeerId.groupOf(4)).setTitle("A title longer than thirty-two characters")
                .setMemberCount(12).setAccessHash(77L).build();
        ChatInfo info = BinaryParser.parse(ChatInfo.emptyFactory.create(), built.toByteArray());
        // The 41-character title comes back cut to its first 32 characters.
        assertEquals("A title longer than thirty-two c", info.getTitle());
        // State and kind were never set and read back as NONE and PRIVATE, and the missing bounds
        // read back as null.
        assertEquals(ChatState.NONE, info.getState());
        assertEquals(12, info.getMemberCount());
        assertNull("no bounds written, none read", info.getBoundHigh());
        assertEquals(PeerType.PRIVATE, info.getKind());
        // A builder seeded from an existing info copies its fields, so only the state changes.
        ChatInfo bounded = new ChatInfoBuilder(info).setState(ChatState.ARCHIVED).build();
        assertEquals(ChatState.ARCHIVED, BinaryParser.parse(ChatInfo.emptyFactory.create(), bounded.toByteArray()).getState());

        GroupChat group = BinaryParser.parse(GroupChat.factory.create(), group().toByteArray());
        assertEquals("Quran circle", group.getTitle());
        assertEquals(2, group.getMembers().size());
        assertTrue("the creator is an admin", group.findMember(7).isAdmin());
        assertFalse(group.findMember(8).isAdmin());
        // The body's flags map to the send-messages and participants-visible permissions.
        assertTrue(group.canSendMessages());
        assertTrue(group.isParticipantsVisible());
        assertEquals("https://join/abc", group.getInviteLink());
        // A GroupChat with only a header round-trips with a null body and an empty member list.
        GroupChat headerOnly = BinaryParser.parse(GroupChat.factory.create(),
                new GroupChat((ApiGroup) group.getWrapped(), null).toByteArray());
        assertNull(headerOnly.getBody());
        assertTrue(headerOnly.getMembers().isEmpty());
        try {
            // The bare ApiGroup bytes lack the flag that GroupChat writes, so parsing fails with
            // an IOException.
            BinaryParser.parse(GroupChat.factory.create(), group().getWrapped().toByteArray());
            fail("a record without the format flag is refused");
        } catch (Exception expected) {
            assertTrue(expected instanceof java.io.IOException);
        }

        ChatListItem file = new ChatListItem(new ApiIdRange(123L, 456L), "photo.jpg", 2048);
        // The parse target is an empty item; equals then compares the id range, the label and the
        // size.
        ChatListItem fileBack = BinaryParser.parse(new ChatListItem(new ApiIdRange(), null, 0), file.toByteArray());
        assertEquals(456L, fileBack.getEndId());
        assertEquals("photo.jpg", fileBack.getLabel());
        assertEquals(file, fileBack);
        // The older layout puts the ids in fields 1 and 2 and the label in field 4, and the end id
        // is still read from field 2, giving 10.
        BinaryWriter legacy = new BinaryWriter();
        legacy.writeLong(1, 9L);
        legacy.writeLong(2, 10L);
        legacy.writeString(4, "old.jpg");
        assertEquals("the old form's ids", 10L, BinaryParser.parse(new ChatListItem(new ApiIdRange(), null, 0),
                legacy.toByteArray()).getEndId());

        // Version 3 with update time 5000: "smile" has a preview, image(2, 5), while "cry" has
        // none and sits at position 1 with sticker image(3, 11).
        ApiStickerCollection pack = new ApiStickerCollection(3, 5000L, Arrays.asList(
                new ApiSticker("smile", 0, image(1, 10), image(2, 5), null), new ApiSticker("cry", 1, image(3, 11), null, image(4, 99))));
        // The collection is rebuilt from its own bytes before it is checked.
        StickerCollection stickers = new StickerCollection(new StickerCollection(pack).toByteArray());
        assertEquals(3, stickers.getPackVersion());
        List<StickerItem> items = stickers.getStickers();
        assertEquals(2, items.size());
        assertEquals(1, items.get(1).getPosition());
        assertEquals(3L, items.get(1).getSticker().getStartId());
        assertNull(items.get(1).getPreview());
        // Each item carries the collection's update time of 5000.
        assertEquals(Long.valueOf(5000L), items.get(0).getUpdateTime());
        // A single item round-trips on its own with its preview, start id 2.
        assertEquals(2L, BinaryParser.parse(StickerItem.CREATOR.newInstance(), items.get(0).toByteArray()).getPreview().getStartId());

        try {
            // The bytes declare a field longer than the bytes that follow, and parseFrom must
            // throw IllegalArgumentException.
            PeerId.parseFrom(new byte[]{(byte) 0x0A, 5, 1});
            fail("a field running past the end is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void groupEditsLeaveTheOriginalUnchanged() {
        GroupChat original = group();
        // withMember returns a new group: member 9, invited by 8, makes three members, and
        // removing 8 from that result leaves two.
        GroupChat joined = original.withMember(9, 8, 3000L, false);
        assertEquals(3, joined.getMembers().size());
        assertEquals(8, joined.findMember(9).getInviterId());
        GroupChat left = joined.withoutMember(8);
        assertNull(left.findMember(8));
        assertEquals(2, left.getMembers().size());
        // Re-adding member 8 with an admin flag of true keeps its existing non-admin flag.
        assertFalse("a kept admin flag wins", original.withMember(8, 9, 1L, true).findMember(8).isAdmin());
        GroupChat renamed = original.withTitle("Hafez circle").withPhoto(new ApiAvatar(image(6, 1), null));
        assertEquals("Hafez circle", renamed.getTitle());
        assertEquals(6L, renamed.getPhoto().getAvatar().getSmallImage().getFileReference().getStartId());
        // Each permission setter returns a new group, so a chain of them ends with all three
        // changes.
        GroupChat rights = original.withCanEditInfo(true).withCanInvite(true).withParticipantsVisible(false);
        assertTrue(rights.canEditInfo());
        assertTrue(rights.canInvite());
        assertFalse(rights.isParticipantsVisible());
        // copy() gives a group whose member list is empty.
        assertTrue(original.copy().getMembers().isEmpty());

        // Every edit above worked on copies, so the original still has two members, its title,
        // photo 5 and its rights.
        assertEquals(2, original.getMembers().size());
        assertEquals("Quran circle", original.getTitle());
        assertEquals(5L, original.getPhoto().getAvatar().getSmallImage().getFileReference().getStartId());
        assertFalse(original.canEditInfo());
        assertFalse(original.canInvite());
        assertTrue(original.isParticipantsVisible());
        assertSame(PeerKind.GROUP, original.getPeer().getType());
    }

    @Test
    public void protocolEnumsConvertToModelEnums() {
        // READ and RECEIVED both map to SENT, while an unsupported value or null maps to UNKNOWN.
        assertEquals(MessageStatus.SENT, TypeConverters.convertMessageStatus(ApiMessageState.READ));
        assertEquals(MessageStatus.SENT, TypeConverters.convertMessageStatus(ApiMessageState.RECEIVED));
        assertEquals(MessageStatus.UNKNOWN, TypeConverters.convertMessageStatus(ApiMessageState.UNSUPPORTED_VALUE));
        assertEquals(MessageStatus.UNKNOWN, TypeConverters.convertMessageStatus(null));

        assertEquals(ChatKind.GROUP, TypeConverters.convertChatType(ApiGroupType.GROUP));
        assertEquals(ChatKind.CHANNEL, TypeConverters.convertChatType(ApiGroupType.CHANNEL));
        assertEquals(ApiGroupType.CHANNEL, ChatKind.CHANNEL.toPeerKind());

        // ENCRYPTEDPRIVATE converts to PRIVATE, yet PRIVATE_ENCRYPTED.toProtoType gives
        // ENCRYPTEDPRIVATE, so the two directions are checked separately.
        assertEquals(PeerKind.GROUP, TypeConverters.convertGroupPrivacy(ApiPeerType.GROUP));
        assertEquals(PeerKind.PRIVATE, TypeConverters.convertGroupPrivacy(ApiPeerType.ENCRYPTEDPRIVATE));
        assertEquals(PeerId.groupOf(12), TypeConverters.convertPeerRef(new ApiPeer(ApiPeerType.GROUP, 12)));
        assertEquals(ApiPeerType.ENCRYPTEDPRIVATE, PeerKind.PRIVATE_ENCRYPTED.toProtoType());

        // Each chat type maps to the peer type of the same name.
        assertEquals(PeerType.BOT, TypeConverters.convertPeerType(ApiChatType.BOT));
        assertEquals(PeerType.CHANNEL, TypeConverters.convertPeerType(ApiChatType.CHANNEL));
        assertEquals(PeerType.PRIVATE, TypeConverters.convertPeerType(ApiChatType.PRIVATE));

        assertEquals(VerificationLevel.LEGAL, TypeConverters.convertVerification(ApiVerificationLevel.LEGAL));
        assertEquals(VerificationLevel.INFORMAL, TypeConverters.convertVerification(ApiVerificationLevel.INFORMAL));
        assertEquals(ApiGender.FEMALE, Gender.FEMALE.toProtoGender());
    }
}
