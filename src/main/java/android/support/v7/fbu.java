package android.support.v7;

import java.util.List;

final class fbu
  implements ValueBiConsumer
{
  private final fbk a;
  private fbu(fbk owner)
  {
    this.a = owner;
  }
  public static ValueBiConsumer a(fbk owner)
  {
    return new fbu(owner);
  }
  /**
   * Ends the busy state once the lookup is over, whatever its outcome.
   */
  @Override
  public void a(Object value, Object error)
  {
    fbk.access$8600(this.a, (List)value, (Exception)error);
  }
}
