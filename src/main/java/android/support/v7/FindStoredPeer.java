package android.support.v7;

final class FindStoredPeer
  implements ValueFunction
{
  private final GroupRouter a;
  private FindStoredPeer(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueFunction of(GroupRouter owner)
  {
    return new FindStoredPeer(owner);
  }
  /**
   * Looks the group up in storage; input must be a GroupOutPeer.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$7300(this.a, (GroupOutPeer)input);
  }
}
