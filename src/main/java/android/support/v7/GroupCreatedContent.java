/*
 * Message content for a group creation, posted by applySelfInvited when the inviter is uid().
 */
package android.support.v7;

/**
 * Service message: the signed-in user made the group.
 */
public class GroupCreatedContent extends MessageContent {
    static final int KIND = 5;

    GroupCreatedContent(byte[] data) {
        super(data);
    }

    public static GroupCreatedContent create() {
        FieldWriter out = new FieldWriter();
        // Only one field is written: the KIND_FIELD key as a varint, then the value 5.
        out.write(KIND_FIELD, KIND);
        return new GroupCreatedContent(out.toByteArray());
    }
}
