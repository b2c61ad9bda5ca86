package android.support.v7;

final class fbe
  implements ValueFunction
{
  /**
   * Stateless, so a single shared instance is reused for all calls.
   */
  private static final fbe a = new fbe();

  private fbe()
  {
  }

  public static ValueFunction a()
  {
    return a;
  }

  @Override
  public Object a(Object input)
  {
    return GroupsModule.access$7400((EditGroupResponse)input);
  }
}
