/*
 * Collects ChatInfo fields through chained setters and hands them to the ChatInfo constructor in
 * build, which applies the title and description limits. A builder can start empty or from an
 * existing ChatInfo, copying all fifteen of its fields, so a caller can change a few values and
 * build a new instance. The two bound setters only ever raise a bound; they never lower or clear
 * it.
 */
package android.support.v7;

public class ChatInfoBuilder {

    private PeerId peer;
    private long createdDate;
    private String title;
    private int memberCount;
    private long accessHash;
    private ChatState state;
    private String description;
    private int pts;
    private long lastUpdate;
    private int version;
    private Avatar avatar;
    private Long boundLow;
    private Long boundHigh;
    private PeerType kind;
    private VerificationLevel trust;

    {
        // An unset version is 0, an unset state NONE (a built ChatInfo is written with its state).
        this.version = 0;
        this.state = ChatState.NONE;
    }

    public ChatInfoBuilder() {
    }

    /**
     * Copies the references the getters return; bounds seeded here become the floor for later
     * setBoundLow and setBoundHigh calls.
     */
    public ChatInfoBuilder(ChatInfo source) {
        this.peer = source.getPeer();
        this.createdDate = source.getCreatedDate();
        this.title = source.getTitle();
        this.avatar = source.getAvatar();
        this.memberCount = source.getMemberCount();
        this.accessHash = source.getAccessHash();
        this.state = source.getState();
        this.description = source.getDescription();
        this.pts = source.getPts();
        this.lastUpdate = source.getLastUpdate();
        this.version = source.getVersion();
        this.boundLow = source.getBoundLow();
        this.boundHigh = source.getBoundHigh();
        this.kind = source.getKind();
        this.trust = source.getTrust();
    }

    public ChatInfoBuilder setPeer(PeerId peer) {
        this.peer = peer;
        return this;
    }

    public ChatInfoBuilder setCreatedDate(long date) {
        this.createdDate = date;
        return this;
    }

    public ChatInfoBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ChatInfoBuilder setMemberCount(int members) {
        this.memberCount = members;
        return this;
    }

    public ChatInfoBuilder setAccessHash(long accessHash) {
        this.accessHash = accessHash;
        return this;
    }

    public ChatInfoBuilder setState(ChatState state) {
        this.state = state;
        return this;
    }

    public ChatInfoBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ChatInfoBuilder setPts(int pts) {
        this.pts = pts;
        return this;
    }

    public ChatInfoBuilder setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    public ChatInfoBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public ChatInfoBuilder setAvatar(Avatar avatar) {
        this.avatar = avatar;
        return this;
    }

    public ChatInfoBuilder setKind(PeerType kind) {
        this.kind = kind;
        return this;
    }

    public ChatInfoBuilder setTrust(VerificationLevel trust) {
        this.trust = trust;
        return this;
    }

    /**
     * Keeps the larger of the current and given lower bound and ignores null. Example: current
     * 100, setBoundLow(50) keeps 100, then setBoundLow(200) stores 200.
     */
    public ChatInfoBuilder setBoundLow(Long low) {
        if (low != null && (this.boundLow == null || this.boundLow < low)) {
            this.boundLow = low;
        }
        return this;
    }

    /**
     * Same rule for the upper bound: with no bound set any non-null value is taken, afterwards
     * only larger ones.
     */
    public ChatInfoBuilder setBoundHigh(Long high) {
        if (high != null && (this.boundHigh == null || this.boundHigh < high)) {
            this.boundHigh = high;
        }
        return this;
    }

    /**
     * Can be called repeatedly; each call yields a fresh ChatInfo from the current values.
     */
    public ChatInfo build() {
        return new ChatInfo(this.peer, this.createdDate, this.title, this.avatar, this.memberCount, this.accessHash, this.state, this.description, this.pts, this.lastUpdate, this.version, this.boundLow, this.boundHigh, this.kind, this.trust);
    }
}
