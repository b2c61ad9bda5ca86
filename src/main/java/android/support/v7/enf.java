package android.support.v7;

/**
 * Service message: the sender changed the title.
 */
public class enf extends MessageContent {
    private enf(byte[] data) {
        super(data);
    }

    public static enf a(String title) {
        FieldWriter out = new FieldWriter();
        out.write(1, title);
        return new enf(out.toByteArray());
    }
}
