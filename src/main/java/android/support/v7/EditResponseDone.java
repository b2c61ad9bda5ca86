/*
 * A single shared, stateless instance; each input is cast to EditGroupResponse and passed to a
 * GroupsModule accessor, whose result is returned.
 */
package android.support.v7;

final class EditResponseDone
  implements ValueFunction
{
  private static final EditResponseDone a = new EditResponseDone();

  private EditResponseDone()
  {
  }

  public static ValueFunction of()
  {
    return a;
  }

  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$7400((EditGroupResponse)input);
  }
}
