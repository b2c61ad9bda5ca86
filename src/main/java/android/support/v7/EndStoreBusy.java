package android.support.v7;

final class EndStoreBusy
  implements ValueBiConsumer
{
  private final GroupRouter a;
  private EndStoreBusy(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueBiConsumer of(GroupRouter owner)
  {
    return new EndStoreBusy(owner);
  }
  /**
   * Ends the busy state once the groups are stored, whatever the outcome.
   */
  @Override
  public void accept(Object value, Object error)
  {
    GroupRouter.access$8200(this.a, (Void)value, (Exception)error);
  }
}
