package android.support.v7;

final class PairGroupWithStored
  implements ValueFunction
{
  private final ApiGroup a;
  private PairGroupWithStored(ApiGroup item)
  {
    this.a = item;
  }
  public static ValueFunction of(ApiGroup item)
  {
    return new PairGroupWithStored(item);
  }
  /**
   * Pairs the captured group with whether storage holds it.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$5000(this.a, (Boolean)input);
  }
}
