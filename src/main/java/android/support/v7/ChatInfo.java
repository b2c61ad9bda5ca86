/*
 * Holds one chat's summary record (peer, title, avatar, counts, sync markers, optional id bounds,
 * kind and trust level) and maps it to and from numbered fields through readFrom and writeTo.
 * Instances come from the full constructor, from ChatInfoBuilder, or from one of the three
 * factories, which make an object that readFrom can then fill. Title and description pass through
 * TextUtil.limit with 32 on every way in: the constructor, withNameAndAvatar and readFrom. Only
 * readFrom changes fields after construction; withNameAndAvatar returns a new object.
 */
package android.support.v7;

public class ChatInfo extends Node implements Entity {

    /**
     * The three factories differ only in the flag words they set: emptyFactory keeps the
     * initializer values (flags 15, modes 7), fullFactory sets flags 3 and partialFactory sets
     * flags 4, both with modes 7.
     */
    public static InstanceFactory<ChatInfo> emptyFactory = new EmptyChatInfoFactory();
    public static InstanceFactory<ChatInfo> fullFactory = new DefaultChatInfoFactory();
    public static InstanceFactory<ChatInfo> partialFactory = new FlaggedChatInfoFactory();
    public static int flagBit1 = 1;
    public static int flagBit2 = 2;
    public static int flagBit4 = 4;
    public static int flagBit8 = 8;
    public static int modeBit1 = 1;
    public static int modeBit2 = 2;
    public static int modeBit4 = 4;
    private int flags;
    private int modeFlags;
    private PeerId peer;
    private long date;
    private String title;
    private Avatar avatar;
    private int memberCount;
    private long accessHash;
    private ChatState state;
    private String description;
    private int pts;
    private long lastUpdate;
    private int version;
    private Long boundLow;
    private Long boundHigh;
    private PeerType kind;
    private VerificationLevel trust;

    {
        // Runs before every constructor body, so the no-arg and full constructors keep flags 15
        // (1|2|4|8) and modes 7 (1|2|4), while the two-int constructor overwrites both.
        this.flags = ChatInfo.flagBit1 | ChatInfo.flagBit2 | ChatInfo.flagBit4 | ChatInfo.flagBit8;
        this.modeFlags = ChatInfo.modeBit1 | ChatInfo.modeBit2 | ChatInfo.modeBit4;
    }

    ChatInfo() {
    }

    public ChatInfo(int flags, int modeFlags) {
        this.flags = flags;
        this.modeFlags = modeFlags;
    }

    /**
     * Leaves flags and modeFlags at the initializer values; date is stored as given and is later
     * returned by both getCreatedDate and getUpdatedAt.
     */
    public ChatInfo(PeerId peer, long date, String title, Avatar avatar, int memberCount, long accessHash, ChatState state, String description, int pts, long lastUpdate, int version, Long boundLow, Long boundHigh, PeerType kind, VerificationLevel trust) {
        this.peer = peer;
        this.title = TextUtil.limit(title, 32);
        this.avatar = avatar;
        this.memberCount = memberCount;
        this.accessHash = accessHash;
        this.date = date;
        this.pts = pts;
        this.lastUpdate = lastUpdate;
        this.state = state;
        this.description = TextUtil.limit(description, 32);
        this.version = version;
        this.boundLow = boundLow;
        this.boundHigh = boundHigh;
        this.kind = kind;
        this.trust = trust;
    }

    public PeerId getPeer() {
        return this.peer;
    }

    public String getTitle() {
        return this.title;
    }

    public int getMemberCount() {
        return this.memberCount;
    }

    public long getAccessHash() {
        return this.accessHash;
    }

    public long getCreatedDate() {
        return this.date;
    }

    public int getPts() {
        return this.pts;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public ChatState getState() {
        return this.state;
    }

    public String getDescription() {
        return this.description;
    }

    public int getVersion() {
        return this.version;
    }

    public Avatar getAvatar() {
        return this.avatar;
    }

    public Long getBoundLow() {
        return this.boundLow;
    }

    public Long getBoundHigh() {
        return this.boundHigh;
    }

    /**
     * True only when a lower bound exists and the date does not exceed it; date 500 with boundLow
     * 500 gives true, with boundLow 499 false, with no bound false.
     */
    public boolean isWithinLow() {
        return this.boundLow != null && this.date <= this.boundLow;
    }

    /**
     * Same test against boundHigh, so a null bound always answers false.
     */
    public boolean isWithinHigh() {
        return this.boundHigh != null && this.date <= this.boundHigh;
    }

    public PeerType getKind() {
        return this.kind;
    }

    public VerificationLevel getTrust() {
        return this.trust;
    }

    /**
     * Copies every field except title and avatar into a new instance and leaves this one
     * untouched; a null avatar is taken as given.
     */
    public ChatInfo withNameAndAvatar(String title, Avatar avatar) {
        return new ChatInfo(this.peer, this.date, TextUtil.limit(title, 32), avatar, this.memberCount, this.accessHash, this.state, this.description, this.pts, this.lastUpdate, this.version, this.boundLow, this.boundHigh, this.kind, this.trust);
    }

    @Override
    public void readFrom(FieldReader input) {
        // Field numbers mirror writeTo: field 13 holds the upper bound and 14 the lower, the
        // reverse of the getter order.
        this.peer = PeerId.parseFrom(input.readBytes(1));
        this.title = TextUtil.limit(input.readString(2), 32);
        // An absent avatar leaves the field as it was, which is null on a freshly created
        // instance.
        byte[] avatarBytes = input.readOptBytes(3);
        if (avatarBytes != null) {
            this.avatar = new Avatar(avatarBytes);
        }
        this.memberCount = input.readInt(4);
        this.date = input.readLong(5);
        this.accessHash = input.readLong(6);
        this.pts = input.readInt(7);
        this.lastUpdate = input.readLong(8);
        this.state = ChatState.fromValue(input.readInt(9));
        this.description = TextUtil.limit(input.readString(10), 32);
        this.version = input.readInt(12);
        this.boundHigh = input.readOptLong(13);
        this.boundLow = input.readOptLong(14);
        // Any stored kind other than 2, 3 or 4 decodes as PRIVATE through PeerType.fromValue.
        this.kind = PeerType.fromValue(input.readOptInt(15));
        this.trust = VerificationLevel.fromCode(input.readOptInt(16));
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, this.peer);
        output.write(2, this.title);
        if (this.avatar != null) {
            output.write(3, this.avatar);
        }
        output.write(4, this.memberCount);
        output.write(5, this.date);
        output.write(6, this.accessHash);
        output.write(7, this.pts);
        output.write(8, this.lastUpdate);
        // state must be non-null here, since its value is taken unconditionally; a null state
        // throws NullPointerException.
        output.write(9, this.state.getValue());
        output.write(10, this.description);
        output.write(12, this.version);
        // Optional fields are written only when set, matching the readOpt calls in readFrom.
        if (this.boundHigh != null) {
            output.write(13, this.boundHigh.longValue());
        }
        if (this.boundLow != null) {
            output.write(14, this.boundLow.longValue());
        }
        if (this.kind != null) {
            output.write(15, this.kind.getValue());
        }
        if (this.trust != null) {
            output.write(16, this.trust.getCode());
        }
    }

    @Override
    public long getCreatedAt() {
        // Derived from the peer id through toLong, not from the date field.
        return this.peer.toLong();
    }

    @Override
    public long getUpdatedAt() {
        // The same value getCreatedDate returns.
        return this.date;
    }

    @Override
    public String getKey() {
        // The title, already limited to 32, serves as the key.
        return this.title;
    }
}
