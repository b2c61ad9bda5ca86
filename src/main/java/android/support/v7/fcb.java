package android.support.v7;

final class fcb
  implements ValueFunction
{
  private final ApiGroup a;
  private fcb(ApiGroup item)
  {
    this.a = item;
  }
  public static ValueFunction a(ApiGroup item)
  {
    return new fcb(item);
  }
  /**
   * Pairs the captured group with whether storage holds it.
   */
  @Override
  public Object a(Object input)
  {
    return GroupRouter.access$5000(this.a, (Boolean)input);
  }
}
