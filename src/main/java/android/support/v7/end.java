package android.support.v7;

/**
 * Service message: the sender changed the avatar.
 */
public class end extends MessageContent {
    private end(byte[] data) {
        super(data);
    }

    public static end a(ApiAvatar avatar) {
        FieldWriter out = new FieldWriter();
        out.write(1, avatar);
        return new end(out.toByteArray());
    }
}
