/*
 * Encodes a title-change service message as kind 3 in the kind field and the new title in field 2,
 * then wraps the bytes as message content.
 */
package android.support.v7;

/**
 * Service message: the sender changed the title.
 */
public class TitleChangedContent extends MessageContent {
    static final int KIND = 3;

    TitleChangedContent(byte[] data) {
        super(data);
    }

    public static TitleChangedContent create(String title) {
        FieldWriter out = new FieldWriter();
        out.write(KIND_FIELD, KIND);
        out.write(2, title);
        return new TitleChangedContent(out.toByteArray());
    }
}
