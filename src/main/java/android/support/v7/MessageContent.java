package android.support.v7;

/**
 * What a message holds, stored as its bytes; content of a kind this layer does not know reads as
 * a PlaceholderContent that keeps them.
 */
public abstract class MessageContent {
    protected final byte[] data;

    protected MessageContent(byte[] data) {
        this.data = data;
    }

    public static MessageContent fromBytes(byte[] data) {
        return new PlaceholderContent(data);
    }

    public static byte[] toBytes(MessageContent content) {
        return content.data;
    }
}
