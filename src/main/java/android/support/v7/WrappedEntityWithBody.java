/*
 * Keeps a header record and an optional body record, each in its own numbered field. It calls
 * applyParts once both are known, either from the full constructor or at the end of readFrom. The
 * two-argument constructor leaves both null until readFrom fills them.
 */
package android.support.v7;

/**
 * A record around a header record and an optional body record, each in a field of its own; the
 * subclass takes its state from the two.
 */
public abstract class WrappedEntityWithBody extends Node {

    private final int headerField;
    private final int bodyField;
    private Node wrapped;
    private Node body;

    protected WrappedEntityWithBody(int headerField, int bodyField, Node header, Node body) {
        this(headerField, bodyField);
        this.wrapped = header;
        this.body = body;
        // This runs inside the superclass constructor, before any field initializers of the
        // subclass have run.
        applyParts(header, body);
    }

    protected WrappedEntityWithBody(int headerField, int bodyField) {
        this.headerField = headerField;
        this.bodyField = bodyField;
    }

    protected abstract void applyParts(Node header, Node body);

    protected abstract Node createEmptyPayload();

    protected abstract Node createBody();

    public Node getWrapped() {
        return wrapped;
    }

    public Node getBody() {
        return body;
    }

    @Override
    public void readFrom(FieldReader input) {
        wrapped = BinaryParser.parse(createEmptyPayload(), input.readBytes(headerField));
        byte[] bodyBytes = input.readBytes(bodyField);
        // An absent body field yields a null body, and applyParts receives that null.
        body = bodyBytes == null ? null : BinaryParser.parse(createBody(), bodyBytes);
        applyParts(wrapped, body);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(headerField, wrapped);
        output.write(bodyField, body);
    }
}
