/*
 * Encodes an invite service message as kind 1 in the kind field and the invited user's id in field
 * 2.
 */
package android.support.v7;

/**
 * Service message: the sender invited a user.
 */
public class UserInvitedContent extends MessageContent {
    static final int KIND = 1;

    UserInvitedContent(byte[] data) {
        super(data);
    }

    public static UserInvitedContent create(int userId) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, userId);
        return new UserInvitedContent(out.toByteArray());
    }
}
