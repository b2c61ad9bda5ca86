package android.support.v7;

final class FindStoredGroup
  implements ValueFunction
{
  private final GroupRouter a;
  private FindStoredGroup(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueFunction of(GroupRouter owner)
  {
    return new FindStoredGroup(owner);
  }
  /**
   * Looks the group up in storage; input must be an ApiGroup.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$7200(this.a, (ApiGroup)input);
  }
}
