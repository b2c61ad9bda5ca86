package android.support.v7;

/**
 * Service message: the sender invited a user.
 */
public class enh extends MessageContent {
    static final int KIND = 1;

    enh(byte[] data) {
        super(data);
    }

    public static enh a(int userId) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, userId);
        return new enh(out.toByteArray());
    }
}
