/*
 * Names the two chat kinds and maps each to the matching ApiGroupType;
 * TypeConverters.convertChatType maps back the other way.
 */
package android.support.v7;

public enum ChatKind {
    GROUP,
    CHANNEL;

    public ApiGroupType toPeerKind() {
        ApiGroupType peerKind;
        switch (ChatKind.this) {
            case GROUP:
                peerKind = ApiGroupType.GROUP;
                break;
            case CHANNEL:
                peerKind = ApiGroupType.CHANNEL;
                break;
            default:
                peerKind = ApiGroupType.UNSUPPORTED_VALUE;
                break;
        }

        return peerKind;
    }
}
