package android.support.v7;

final class fbt
  implements ValueFunction
{
  private final fbk a;
  private fbt(fbk owner)
  {
    this.a = owner;
  }
  public static ValueFunction a(fbk owner)
  {
    return new fbt(owner);
  }
  /**
   * Looks the group up in storage; input must be a due.
   */
  @Override
  public Object a(Object input)
  {
    return fbk.access$7300(this.a, (due)input);
  }
}
