package android.support.v7;

final class fbb
  implements ValueFunction
{
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final fbb a = new fbb();

  private fbb()
  {
  }

  public static ValueFunction a()
  {
    return a;
  }

  @Override
  public Object a(Object input)
  {
    return GroupsModule.access$7500((CreateGroupResponse)input);
  }
}
