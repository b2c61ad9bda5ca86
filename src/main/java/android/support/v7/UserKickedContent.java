/*
 * Encodes a removal service message as kind 2 in the kind field and the removed user's id in field
 * 2.
 */
package android.support.v7;

/**
 * Service message: the sender removed a user.
 */
public class UserKickedContent extends MessageContent {
    static final int KIND = 2;

    UserKickedContent(byte[] data) {
        super(data);
    }

    public static UserKickedContent create(int userId) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, userId);
        return new UserKickedContent(out.toByteArray());
    }
}
