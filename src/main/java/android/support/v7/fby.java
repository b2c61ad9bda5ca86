package android.support.v7;

import java.util.List;

final class fby
  implements ValueConsumer
{
  private final GroupRouter a;
  private fby(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueConsumer a(GroupRouter owner)
  {
    return new fby(owner);
  }
  /**
   * Stores the groups of the pairs left.
   */
  @Override
  public void a(Object input)
  {
    GroupRouter.access$8500(this.a, (List)input);
  }
}
