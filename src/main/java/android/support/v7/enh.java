package android.support.v7;

/**
 * Service message: the sender invited a user.
 */
public class enh extends MessageContent {
    private enh(byte[] data) {
        super(data);
    }

    public static enh a(int userId) {
        FieldWriter out = new FieldWriter();
        out.write(1, userId);
        return new enh(out.toByteArray());
    }
}
