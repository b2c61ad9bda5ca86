/*
 * Encodes a leave service message with only kind 6 in the kind field; unlike invite or removal, it
 * writes no user id.
 */
package android.support.v7;

/**
 * Service message: the sender left the group.
 */
public class UserLeftContent extends MessageContent {
    static final int KIND = 6;

    UserLeftContent(byte[] data) {
        super(data);
    }

    public static UserLeftContent create() {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        return new UserLeftContent(out.toByteArray());
    }
}
