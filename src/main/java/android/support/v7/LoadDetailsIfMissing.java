package android.support.v7;

final class LoadDetailsIfMissing
  implements ValueFunction
{
  private final GroupRouter a;

  private LoadDetailsIfMissing(GroupRouter owner)
  {
    this.a = owner;
  }

  public static ValueFunction of(GroupRouter owner)
  {
    return new LoadDetailsIfMissing(owner);
  }

  /**
   * Fetches the chat unless its details are already loaded.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$7400(this.a, (GroupChat)input);
  }
}
