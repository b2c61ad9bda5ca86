package android.support.v7;

/**
 * Service message: the sender changed the title.
 */
public class enf extends MessageContent {
    static final int KIND = 3;

    enf(byte[] data) {
        super(data);
    }

    public static enf a(String title) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, title);
        return new enf(out.toByteArray());
    }
}
