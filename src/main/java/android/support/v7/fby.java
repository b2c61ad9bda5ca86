package android.support.v7;

import java.util.List;

final class fby
  implements ValueConsumer
{
  private final fbk a;
  private fby(fbk owner)
  {
    this.a = owner;
  }
  public static ValueConsumer a(fbk owner)
  {
    return new fby(owner);
  }
  /**
   * Stores the groups of the pairs left.
   */
  @Override
  public void a(Object input)
  {
    fbk.access$8500(this.a, (List)input);
  }
}
