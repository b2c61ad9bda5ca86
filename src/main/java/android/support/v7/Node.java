package android.support.v7;

/**
 * A record read and written through the field layer: parse and serialize are readFrom and
 * writeTo.
 */
public abstract class Node extends BinaryObject {

    public abstract void readFrom(FieldReader input);

    public abstract void writeTo(FieldWriter output);

    @Override
    public void parse(BinaryReader reader) {
        readFrom(reader);
    }

    @Override
    public void serialize(BinaryWriter writer) {
        writeTo(writer);
    }
}
