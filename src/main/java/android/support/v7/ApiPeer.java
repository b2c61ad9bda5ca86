/*
 * Maps a peer's kind and id to protocol fields 1 and 2, with the kind sent as its ApiPeerType
 * ordinal.
 */
package android.support.v7;

/**
 * A peer in the protocol: its kind and id.
 */
public class ApiPeer extends Node {
    private ApiPeerType type;
    private int id;

    public ApiPeer() {
    }

    public ApiPeer(ApiPeerType type, int id) {
        this.type = type;
        this.id = id;
    }

    public ApiPeerType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    @Override
    public void readFrom(FieldReader input) {
        // 0 is PRIVATE through 3, which is UNSUPPORTED_VALUE; any other number throws
        // ArrayIndexOutOfBoundsException. writeTo needs type to be non-null.
        type = ApiPeerType.values()[input.readInt(1)];
        id = input.readInt(2);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, type.ordinal());
        output.write(2, id);
    }
}
