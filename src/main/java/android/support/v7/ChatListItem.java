/*
 * Pairs an ApiIdRange, held as the wrapped payload, with a label and a position, and exposes the
 * range's start and end ids. Serialization keeps the range in the wrapped payload and the position
 * and label in fields 3 and 4.
 */
package android.support.v7;

public class ChatListItem extends WrappedEntity {
    private int position;
    private String label;

    @Override
    protected Node createEmptyPayload() {
        return newPayload();
    }

    public ChatListItem(ApiIdRange range, String label, int position) {
        super(10, range);

        this.position = position;
        this.label = label;
    }

    public int getPosition() {
        return this.position;
    }

    public long getStartId() {
        return ((ApiIdRange) getWrapped()).getStartId();
    }

    public long getEndId() {
        return ((ApiIdRange) getWrapped()).getEndId();
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public void readFrom(FieldReader in) {
        // Without flag 5 the range ids are stored in fields 1 and 2
        if (!in.readBool(5, false)) {
            long low = in.readLong(1);
            long high = in.readLong(2);
            setWrapped(new ApiIdRange(low, high));
        }

        super.readFrom(in);

        this.position = in.readInt(3);
        this.label = in.readString(4);
    }

    @Override
    public void writeTo(FieldWriter out) {
        // Always sets flag 5, so a later readFrom skips the fields 1 and 2 layout and takes the
        // range from the superclass read.
        out.write(5, true);
        out.write(3, this.position);
        out.write(4, this.label);

        super.writeTo(out);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares start ids only, so two items with the same start id but different labels,
        // positions or end ids are equal.
        if (obj != null && getClass() == obj.getClass()) {
            ChatListItem chatListItem = (ChatListItem) obj;
            return ((ApiIdRange) getWrapped()).getStartId() == ((ApiIdRange) chatListItem.getWrapped()).getStartId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the start id onto the low ones, consistent with equals; start
        // id 0x100000002 hashes to 3.
        return (int) ((((ApiIdRange) getWrapped()).getStartId() >>> 32) ^ ((ApiIdRange) getWrapped()).getStartId());
    }

    protected ApiIdRange newPayload() {
        return new ApiIdRange();
    }
}
