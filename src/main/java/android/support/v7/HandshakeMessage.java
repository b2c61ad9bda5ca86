/*
 * Empty marker message; ChannelSession sends one after its active request closes.
 */
package android.support.v7;

public class HandshakeMessage {
}
