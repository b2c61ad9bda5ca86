package android.support.v7;

final class KeepIfUnstored
  implements ValueFunction
{
  private final GroupOutPeer a;
  private KeepIfUnstored(GroupOutPeer item)
  {
    this.a = item;
  }
  public static ValueFunction of(GroupOutPeer item)
  {
    return new KeepIfUnstored(item);
  }
  /**
   * Keeps the captured group only when storage lacks it.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$2800(this.a, (Boolean)input);
  }
}
