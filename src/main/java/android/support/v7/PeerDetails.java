package android.support.v7;

/**
 * What is known of a peer beside its id.
 */
public class PeerDetails {
}
