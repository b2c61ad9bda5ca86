package android.support.v7;

final class fbt
  implements ValueFunction
{
  private final GroupRouter a;
  private fbt(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueFunction a(GroupRouter owner)
  {
    return new fbt(owner);
  }
  /**
   * Looks the group up in storage; input must be a GroupOutPeer.
   */
  @Override
  public Object a(Object input)
  {
    return GroupRouter.access$7300(this.a, (GroupOutPeer)input);
  }
}
