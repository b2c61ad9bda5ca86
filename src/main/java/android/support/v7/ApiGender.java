package android.support.v7;

/**
 * A user's gender in the protocol.
 */
public enum ApiGender {
    UNKNOWN, MALE, FEMALE
}
