/*
 * Lifecycle implementation that only keeps a reference to its owning ChannelManager.
 */
package android.support.v7;

class LifecycleHolder implements Lifecycle {
    final ChannelManager owner;
    LifecycleHolder(ChannelManager owner) {
        this.owner = owner;
    }
}
