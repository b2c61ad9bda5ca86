package android.support.v7;

/**
 * State of a chat, stored by its value.
 */
public enum ChatState {
    NONE(0), ACTIVE(1), ARCHIVED(2);

    private final int value;

    ChatState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** an unknown value reads as NONE */
    public static ChatState fromValue(int value) {
        for (ChatState state : values())
            if (state.value == value)
                return state;
        return NONE;
    }
}
