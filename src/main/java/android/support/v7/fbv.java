package android.support.v7;

final class fbv
  implements ValueFunction
{
  private final fbk a;
  private fbv(fbk owner)
  {
    this.a = owner;
  }
  public static ValueFunction a(fbk owner)
  {
    return new fbv(owner);
  }
  /**
   * Looks the group up in storage; input must be an ApiGroup.
   */
  @Override
  public Object a(Object input)
  {
    return fbk.access$7200(this.a, (ApiGroup)input);
  }
}
