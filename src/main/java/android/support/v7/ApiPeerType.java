package android.support.v7;

/**
 * Kind of a peer in the protocol.
 */
public enum ApiPeerType {
    PRIVATE, GROUP, ENCRYPTEDPRIVATE, UNSUPPORTED_VALUE
}
