/*
 * Holds one wrapped record in a numbered field. The object constructor sets it directly, parse
 * sets it from that field's bytes, and both then call applyWrapped with it. The byte-array
 * constructor hands this object and the bytes to BinaryParser.
 */
package android.support.v7;

/**
 * A record that holds another record in one field and takes its state from it.
 */
public abstract class WrapperObject extends BinaryObject {

    private final int field;
    private BinaryObject wrapped;

    protected WrapperObject(int field, BinaryObject wrapped) {
        this.field = field;
        this.wrapped = wrapped;
        // Like any call from a superclass constructor, this runs before the subclass's field
        // initializers.
        applyWrapped(wrapped);
    }

    protected WrapperObject(int field, byte[] data) {
        this.field = field;
        BinaryParser.parse(this, data);
    }

    protected WrapperObject(int field) {
        this.field = field;
    }

    protected abstract void applyWrapped(BinaryObject object);

    protected abstract BinaryObject createInstance();

    public BinaryObject getWrapped() {
        return wrapped;
    }

    @Override
    public void parse(BinaryReader reader) {
        wrapped = BinaryParser.parse(createInstance(), reader.readBytes(field));
        applyWrapped(wrapped);
    }

    @Override
    public void serialize(BinaryWriter writer) {
        writer.writeObject(field, wrapped);
    }
}
