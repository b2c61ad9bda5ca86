package android.support.v7;

final class EndDetailsBusy
  implements ValueBiConsumer
{
  private final GroupRouter a;

  private EndDetailsBusy(GroupRouter owner)
  {
    this.a = owner;
  }

  public static ValueBiConsumer of(GroupRouter owner)
  {
    return new EndDetailsBusy(owner);
  }

  /**
   * Both arguments are ignored; this just ends GroupRouter's busy state.
   */
  @Override
  public void accept(Object value, Object error)
  {
    GroupRouter.access$8400(this.a, (Pair)value, (Exception)error);
  }
}
