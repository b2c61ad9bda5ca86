/*
 * Static mappings from API enums to local types; each switch has a default branch, so any unlisted
 * API value maps to a fallback instead of failing.
 */
package android.support.v7;

public class TypeConverters {
    public static MessageStatus convertMessageStatus(ApiMessageState status) {
        MessageStatus result;

        // Only this method accepts null; the others switch on their argument directly, and a
        // switch on a null enum throws NullPointerException.
        if (status == null) {
            result = MessageStatus.UNKNOWN;
        } else {
            switch (status) {
                // READ and RECEIVED collapse into SENT along with SENT itself; every other state
                // is UNKNOWN.
                case READ:
                case RECEIVED:
                case SENT:
                    result = MessageStatus.SENT;
                    break;
                default:
                    result = MessageStatus.UNKNOWN;
                    break;
            }
        }

        return result;
    }

    public static ChatKind convertChatType(ApiGroupType chatType) {
        ChatKind result;

        // Only GROUP stays GROUP; every other type, including any unsupported value, becomes
        // CHANNEL.
        switch (chatType) {
            case GROUP:
                result = ChatKind.GROUP;
                break;
            default:
                result = ChatKind.CHANNEL;
                break;
        }

        return result;
    }

    public static PeerKind convertGroupPrivacy(ApiPeerType privacy) {
        PeerKind result;

        // Only GROUP maps to GROUP; everything else counts as PRIVATE.
        switch (privacy) {
            case GROUP:
                result = PeerKind.GROUP;
                break;
            default:
                result = PeerKind.PRIVATE;
                break;
        }

        return result;
    }

    public static PeerType convertPeerType(ApiChatType peerType) {
        PeerType result;

        switch (peerType) {
            case GROUP:
                result = PeerType.GROUP;
                break;
            case CHANNEL:
                result = PeerType.CHANNEL;
                break;
            case BOT:
                result = PeerType.BOT;
                break;
            default:
                result = PeerType.PRIVATE;
                break;
        }

        return result;
    }

    public static VerificationLevel convertVerification(ApiVerificationLevel verification) {
        VerificationLevel result;

        // VERIFIED and LEGAL map one to one; every other level falls back to INFORMAL.
        switch (verification) {
            case VERIFIED:
                result = VerificationLevel.VERIFIED;
                break;
            case LEGAL:
                result = VerificationLevel.LEGAL;
                break;
            default:
                result = VerificationLevel.INFORMAL;
                break;
        }

        return result;
    }

    public static PeerId convertPeerRef(ApiPeer ref) {
        // The API type picks GROUP or PRIVATE through convertGroupPrivacy and the API id is kept;
        // a null ref or type throws NullPointerException.
        return new PeerId(convertGroupPrivacy(ref.getType()), ref.getId());
    }
}
