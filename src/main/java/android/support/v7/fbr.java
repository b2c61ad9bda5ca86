package android.support.v7;

final class fbr
  implements ValueConsumer
{
  private final GroupRouter a;

  private fbr(GroupRouter owner)
  {
    this.a = owner;
  }

  public static ValueConsumer a(GroupRouter owner)
  {
    return new fbr(owner);
  }

  /**
   * Stores the chat updated with the first loaded entry.
   */
  @Override
  public void a(Object input)
  {
    GroupRouter.access$8300(this.a, (Pair)input);
  }
}
