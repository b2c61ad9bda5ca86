package android.support.v7;

/**
 * State of a message in the protocol.
 */
public enum ApiMessageState {
    SENT, RECEIVED, READ, UNSUPPORTED_VALUE
}
