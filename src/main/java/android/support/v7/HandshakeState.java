/*
 * Handshake phases kept in ChannelManager.state; HandshakeAnswerConsumer sets WAITING_ANSWER.
 */
package android.support.v7;

enum HandshakeState {
    INITIALIZATION,
    WAITING_HANDSHAKE,
    WAITING_ANSWER,
    READY,
    CLOSED
}
