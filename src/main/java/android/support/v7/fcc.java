package android.support.v7;

final class fcc
  implements ValueFunction
{
  private final GroupOutPeer a;
  private fcc(GroupOutPeer item)
  {
    this.a = item;
  }
  public static ValueFunction a(GroupOutPeer item)
  {
    return new fcc(item);
  }
  /**
   * Keeps the captured group only when storage lacks it.
   */
  @Override
  public Object a(Object input)
  {
    return GroupRouter.access$2800(this.a, (Boolean)input);
  }
}
