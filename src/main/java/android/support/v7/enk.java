package android.support.v7;

/**
 * Service message: the sender left the group.
 */
public class enk extends MessageContent {
    private enk(byte[] data) {
        super(data);
    }

    public static enk c() {
        return new enk(new byte[0]);
    }
}
