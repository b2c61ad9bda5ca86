/*
 * Supplies empty PeerId instances for PeerId.CREATOR, which parse then fills.
 */
package android.support.v7;

final class PeerIdFactory
  implements BinaryCreator
{
  @Override
  public Object newInstance()
  {
    return create();
  }
  
  public PeerId create()
  {
    return new PeerId();
  }
}
