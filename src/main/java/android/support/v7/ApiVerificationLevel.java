package android.support.v7;

/**
 * How far a peer is verified, in the protocol.
 */
public enum ApiVerificationLevel {
    INFORMAL, VERIFIED, LEGAL, UNSUPPORTED_VALUE
}
