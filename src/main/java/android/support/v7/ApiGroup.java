/*
 * Maps a group's values to and from protocol fields 1 to 11, and readFrom and writeTo must keep
 * the same numbering. Optional booleans travel as longs, and an absent one stays null. The kind
 * travels as its ApiGroupType ordinal. Field 11 holds opaque bytes that are stored and written
 * back as they were, so a round trip keeps them.
 */
package android.support.v7;

/**
 * A group in the protocol: id, creation date, title, photo, member count, flags, whether posts
 * are signed, kind, whether members are shown, extras, and the fields this side does not know.
 */
public class ApiGroup extends Node {
    private int id;
    private long date;
    private String title;
    private ApiAvatar avatar;
    private int membersCount;
    private int flags;
    private Boolean signatures;
    private ApiGroupType groupType;
    private Boolean participantsVisible;
    private byte[] extras;
    private byte[] unmapped;

    public ApiGroup() {
    }

    /**
     * unmapped is not set here; it stays null until setUnmapped or readFrom.
     */
    public ApiGroup(int id, long date, String title, ApiAvatar avatar, int membersCount, int flags, Boolean signatures,
            ApiGroupType groupType, Boolean participantsVisible, byte[] extras) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.avatar = avatar;
        this.membersCount = membersCount;
        this.flags = flags;
        this.signatures = signatures;
        this.groupType = groupType;
        this.participantsVisible = participantsVisible;
        this.extras = extras;
    }

    public int getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public ApiAvatar getAvatar() {
        return avatar;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public int getFlags() {
        return flags;
    }

    public Boolean getSignatures() {
        return signatures;
    }

    public ApiGroupType getGroupType() {
        return groupType;
    }

    public Boolean getParticipantsVisible() {
        return participantsVisible;
    }

    public byte[] getExtras() {
        return extras;
    }

    public byte[] getUnmapped() {
        return unmapped;
    }

    public void setUnmapped(byte[] unmapped) {
        this.unmapped = unmapped;
    }

    /**
     * Absent field gives null, 0 gives false, and any other value gives true. Example: 5 reads as
     * true.
     */
    static Boolean optionalBool(FieldReader input, int field) {
        Long value = input.readOptLong(field);
        return value == null ? null : value != 0;
    }

    /**
     * A null value writes nothing, so reading it back gives null again rather than false.
     */
    static void write(FieldWriter output, int field, Boolean value) {
        if (value != null)
            output.write(field, value);
    }

    @Override
    public void readFrom(FieldReader input) {
        id = input.readInt(1);
        date = input.readLong(2);
        title = input.readString(3);
        byte[] photo = input.readOptBytes(4);
        avatar = photo == null ? null : BinaryParser.parse(new ApiAvatar(), photo);
        membersCount = input.readInt(5);
        flags = input.readInt(6);
        signatures = optionalBool(input, 7);
        // The number indexes ApiGroupType.values(): 0 is GROUP, 1 is CHANNEL, 2 is
        // UNSUPPORTED_VALUE. Any number outside 0..2 throws ArrayIndexOutOfBoundsException.
        groupType = ApiGroupType.values()[input.readInt(8)];
        participantsVisible = optionalBool(input, 9);
        extras = input.readOptBytes(10);
        // Kept as raw bytes and written back under the same field by writeTo.
        unmapped = input.readOptBytes(11);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, id);
        output.write(2, date);
        output.write(3, title);
        output.write(4, avatar);
        output.write(5, membersCount);
        output.write(6, flags);
        write(output, 7, signatures);
        // groupType must be non-null here or ordinal() throws NullPointerException; the
        // no-argument constructor leaves it null until readFrom.
        output.write(8, groupType.ordinal());
        write(output, 9, participantsVisible);
        output.write(10, extras);
        output.write(11, unmapped);
    }
}
