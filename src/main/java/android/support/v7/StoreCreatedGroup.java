package android.support.v7;

final class StoreCreatedGroup
  implements ValueFunction
{
  private final GroupsModule a;

  private StoreCreatedGroup(GroupsModule owner)
  {
    this.a = owner;
  }

  public static ValueFunction of(GroupsModule owner)
  {
    return new StoreCreatedGroup(owner);
  }

  /**
   * Input is cast to CreateGroupResponse; any other type throws ClassCastException.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$7100(this.a, (CreateGroupResponse)input);
  }
}
