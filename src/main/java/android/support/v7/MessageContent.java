package android.support.v7;

/**
 * What a message holds, stored as its bytes, whose field 1 names its kind; content of a kind this
 * layer does not know reads as a PlaceholderContent that keeps them.
 */
public abstract class MessageContent {
    static final int KIND_FIELD = 1;

    protected final byte[] data;

    protected MessageContent(byte[] data) {
        this.data = data;
    }

    public static MessageContent fromBytes(byte[] data) {
        try {
            switch (new BinaryReader(data).readInt(KIND_FIELD)) {
                case UserInvitedContent.KIND:
                    return new UserInvitedContent(data);
                case UserKickedContent.KIND:
                    return new UserKickedContent(data);
                case TitleChangedContent.KIND:
                    return new TitleChangedContent(data);
                case AvatarChangedContent.KIND:
                    return new AvatarChangedContent(data);
                case GroupCreatedContent.KIND:
                    return new GroupCreatedContent(data);
                case UserLeftContent.KIND:
                    return new UserLeftContent(data);
            }
        } catch (RuntimeException notFields) {
            // bytes of another form: a kind not known here
        }
        return new PlaceholderContent(data);
    }

    public static byte[] toBytes(MessageContent content) {
        return content.data;
    }
}
