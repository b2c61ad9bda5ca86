package android.support.v7;

/**
 * Service message: the sender changed the avatar.
 */
public class end extends MessageContent {
    static final int KIND = 4;

    end(byte[] data) {
        super(data);
    }

    public static end a(ApiAvatar avatar) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, avatar);
        return new end(out.toByteArray());
    }
}
