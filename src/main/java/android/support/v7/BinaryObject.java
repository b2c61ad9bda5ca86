package android.support.v7;

/**
 * A record of the tagged-field binary form: numbered fields, each an integer or a byte string
 * (text, bytes or a nested record), a repeated field being its number written once per item.
 */
public abstract class BinaryObject {

    public abstract void parse(BinaryReader reader);

    public abstract void serialize(BinaryWriter writer);

    public byte[] toByteArray() {
        BinaryWriter writer = new BinaryWriter();
        serialize(writer);
        return writer.toByteArray();
    }
}
