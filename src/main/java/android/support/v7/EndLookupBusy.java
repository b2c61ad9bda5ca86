package android.support.v7;

import java.util.List;

final class EndLookupBusy
  implements ValueBiConsumer
{
  private final GroupRouter a;
  private EndLookupBusy(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueBiConsumer of(GroupRouter owner)
  {
    return new EndLookupBusy(owner);
  }
  /**
   * Ends the busy state once the lookup is over, whatever its outcome.
   */
  @Override
  public void accept(Object value, Object error)
  {
    GroupRouter.access$8600(this.a, (List)value, (Exception)error);
  }
}
