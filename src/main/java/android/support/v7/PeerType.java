/*
 * Enumerates peer types with stored codes 1 to 4, which ChatInfo writes to and reads from field
 * 15.
 */
package android.support.v7;

public enum PeerType {
    PRIVATE(1),
    GROUP(2),
    CHANNEL(3),
    BOT(4);

    private int value;

    private PeerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any code not 2, 3 or 4, including 1, 0 or 99, gives PRIVATE.
     */
    public static PeerType fromValue(int value) {
        PeerType result;
        switch (value) {
            case 2:
                result = GROUP;
                break;
            case 3:
                result = CHANNEL;
                break;
            case 4:
                result = BOT;
                break;
            default:
                result = PRIVATE;
                break;
        }
        return result;
    }
}
