package android.support.v7;

final class fbp
  implements ValueConsumer
{
  private final GroupRouter a;

  private fbp(GroupRouter owner)
  {
    this.a = owner;
  }

  public static ValueConsumer a(GroupRouter owner)
  {
    return new fbp(owner);
  }

  /**
   * Clears GroupRouter's busy flag; the response value itself is ignored.
   */
  @Override
  public void a(Object input)
  {
    GroupRouter.access$8100(this.a, (Void)input);
  }
}
