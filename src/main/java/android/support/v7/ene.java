package android.support.v7;

/**
 * Service message: the signed-in user made the group.
 */
public class ene extends MessageContent {
    static final int KIND = 5;

    ene(byte[] data) {
        super(data);
    }

    public static ene c() {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        return new ene(out.toByteArray());
    }
}
