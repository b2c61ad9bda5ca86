/*
 * Holder pairing a peer with a count and its details; all three are set at construction and the
 * class only reads them afterwards.
 */
package android.support.v7;

public class PeerSummary
{
  private PeerId peer;
  private int count;
  private PeerDetails info;
  
  public PeerSummary(PeerId peer, int count, PeerDetails info)
  {
    this.peer = peer;
    this.count = count;
    this.info = info;
  }
  
  public PeerId getPeer()
  {
    return peer;
  }
  
  public int getCount()
  {
    return count;
  }
  
  public PeerDetails getInfo()
  {
    return info;
  }
}
