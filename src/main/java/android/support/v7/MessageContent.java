package android.support.v7;

/**
 * What a message holds, stored as its bytes, whose field 1 names its kind; content of a kind this
 * layer does not know reads as a PlaceholderContent that keeps them.
 */
public abstract class MessageContent {
    static final int KIND_FIELD = 1;

    protected final byte[] data;

    protected MessageContent(byte[] data) {
        this.data = data;
    }

    public static MessageContent fromBytes(byte[] data) {
        try {
            switch (new BinaryReader(data).readInt(KIND_FIELD)) {
                case enh.KIND:
                    return new enh(data);
                case enj.KIND:
                    return new enj(data);
                case enf.KIND:
                    return new enf(data);
                case end.KIND:
                    return new end(data);
                case ene.KIND:
                    return new ene(data);
                case enk.KIND:
                    return new enk(data);
            }
        } catch (RuntimeException notFields) {
            // bytes of another form: a kind not known here
        }
        return new PlaceholderContent(data);
    }

    public static byte[] toBytes(MessageContent content) {
        return content.data;
    }
}
