package android.support.v7;

final class ApplyEditResponse
  implements ValueFunction
{
  private final GroupsModule a;

  private ApplyEditResponse(GroupsModule owner)
  {
    this.a = owner;
  }

  public static ValueFunction of(GroupsModule owner)
  {
    return new ApplyEditResponse(owner);
  }

  /**
   * Forwards the input, cast to EditGroupResponse, along with the captured owner.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$7000(this.a, (EditGroupResponse)input);
  }
}
