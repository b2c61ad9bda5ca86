/*
 * Holds an owner's user id and name, built either from bytes or from the two values, and written
 * back in the same numbered fields.
 */
package android.support.v7;

/**
 * Who owns a thing: a user's id and name.
 */
public class OwnerInfo extends BinaryObject {
    private int userId;
    private String name;

    public OwnerInfo(byte[] data) {
        BinaryParser.parse(this, data);
    }

    public OwnerInfo(int userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    @Override
    public void parse(BinaryReader reader) {
        // These field numbers must match serialize: 1 for the id, 2 for the name.
        userId = reader.readInt(1);
        name = reader.readString(2);
    }

    @Override
    public void serialize(BinaryWriter writer) {
        writer.writeInt(1, userId);
        writer.writeString(2, name);
    }
}
