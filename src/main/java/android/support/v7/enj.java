package android.support.v7;

/**
 * Service message: the sender removed a user.
 */
public class enj extends MessageContent {
    private enj(byte[] data) {
        super(data);
    }

    public static enj a(int userId) {
        FieldWriter out = new FieldWriter();
        out.write(1, userId);
        return new enj(out.toByteArray());
    }
}
