package android.support.v7;

/**
 * Kind of a chat in the protocol.
 */
public enum ApiChatType {
    PRIVATE, GROUP, CHANNEL, BOT, UNSUPPORTED_VALUE
}
