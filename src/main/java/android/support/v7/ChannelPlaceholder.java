/*
 * Empty package-private class with no fields, methods or state.
 */
package android.support.v7;

class ChannelPlaceholder {
}
