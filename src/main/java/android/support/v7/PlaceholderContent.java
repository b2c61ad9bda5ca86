package android.support.v7;

/**
 * Content of a kind not known here, kept as it came.
 */
public class PlaceholderContent extends MessageContent {
    public PlaceholderContent(byte[] data) {
        super(data);
    }
}
