package android.support.v7;

final class EndEditBusy
  implements ValueConsumer
{
  private final GroupRouter a;

  private EndEditBusy(GroupRouter owner)
  {
    this.a = owner;
  }

  public static ValueConsumer of(GroupRouter owner)
  {
    return new EndEditBusy(owner);
  }

  /**
   * Clears GroupRouter's busy flag; the response value itself is ignored.
   */
  @Override
  public void accept(Object input)
  {
    GroupRouter.access$8100(this.a, (Void)input);
  }
}
