package android.support.v7;

/**
 * Service message: the sender left the group.
 */
public class enk extends MessageContent {
    static final int KIND = 6;

    enk(byte[] data) {
        super(data);
    }

    public static enk c() {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        return new enk(out.toByteArray());
    }
}
