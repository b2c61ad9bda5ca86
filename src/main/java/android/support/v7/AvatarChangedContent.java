/*
 * Builds the bytes of a service message for a new avatar: KIND, 4, under the inherited kind field
 * and the avatar as field 2, held by the constructor.
 */
package android.support.v7;

/**
 * Service message: the sender changed the avatar.
 */
public class AvatarChangedContent extends MessageContent {
    static final int KIND = 4;

    AvatarChangedContent(byte[] data) {
        super(data);
    }

    public static AvatarChangedContent create(ApiAvatar avatar) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, avatar);
        return new AvatarChangedContent(out.toByteArray());
    }
}
