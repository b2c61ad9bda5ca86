package android.support.v7;

/**
 * A record around a payload record kept in one field of it.
 */
public abstract class WrappedEntity extends Node {

    private final int field;
    private Node wrapped;

    protected WrappedEntity(int field, Node wrapped) {
        this.field = field;
        this.wrapped = wrapped;
    }

    protected abstract Node createEmptyPayload();

    public Node getWrapped() {
        return wrapped;
    }

    public void setWrapped(Node wrapped) {
        this.wrapped = wrapped;
    }

    /** an absent payload field keeps the payload already held */
    @Override
    public void readFrom(FieldReader input) {
        byte[] bytes = input.readBytes(field);
        if (bytes != null)
            wrapped = BinaryParser.parse(createEmptyPayload(), bytes);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(field, wrapped);
    }
}
