package android.support.v7;

/**
 * Service message: the sender removed a user.
 */
public class enj extends MessageContent {
    static final int KIND = 2;

    enj(byte[] data) {
        super(data);
    }

    public static enj a(int userId) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, userId);
        return new enj(out.toByteArray());
    }
}
