package android.support.v7;

final class fbd
  implements ValueFunction
{
  private final GroupsModule a;

  private fbd(GroupsModule owner)
  {
    this.a = owner;
  }

  public static ValueFunction a(GroupsModule owner)
  {
    return new fbd(owner);
  }

  /**
   * Forwards the input, cast to EditGroupResponse, along with the captured owner.
   */
  @Override
  public Object a(Object input)
  {
    return GroupsModule.access$7000(this.a, (EditGroupResponse)input);
  }
}
