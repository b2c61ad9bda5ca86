/*
 * Supplies empty Envelope instances for Envelope.CREATOR, which parse then fills.
 */
package android.support.v7;

final class EnvelopeFactory
  implements BinaryCreator
{
  @Override
  public Object newInstance()
  {
    return create();
  }
  
  public Envelope create()
  {
    return new Envelope();
  }
}
