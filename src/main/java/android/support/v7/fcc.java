package android.support.v7;

final class fcc
  implements ValueFunction
{
  private final due a;
  private fcc(due item)
  {
    this.a = item;
  }
  public static ValueFunction a(due item)
  {
    return new fcc(item);
  }
  /**
   * Keeps the captured group only when storage lacks it.
   */
  @Override
  public Object a(Object input)
  {
    return fbk.access$2800(this.a, (Boolean)input);
  }
}
