package android.support.v7;

/**
 * Kind of a group in the protocol.
 */
public enum ApiGroupType {
    GROUP, CHANNEL, UNSUPPORTED_VALUE
}
