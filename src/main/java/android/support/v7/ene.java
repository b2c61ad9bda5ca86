package android.support.v7;

/**
 * Service message: the signed-in user made the group.
 */
public class ene extends MessageContent {
    private ene(byte[] data) {
        super(data);
    }

    public static ene c() {
        return new ene(new byte[0]);
    }
}
