/*
 * Stateless, so one shared instance serves every caller; each input is cast to CreateGroupResponse
 * and passed to a GroupsModule accessor.
 */
package android.support.v7;

final class CreatedGroupId
  implements ValueFunction
{
  private static final CreatedGroupId a = new CreatedGroupId();

  private CreatedGroupId()
  {
  }

  public static ValueFunction of()
  {
    return a;
  }

  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$7500((CreateGroupResponse)input);
  }
}
