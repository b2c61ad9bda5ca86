package android.support.v7;

final class fba
  implements ValueFunction
{
  private final fak a;

  private fba(fak owner)
  {
    this.a = owner;
  }

  public static ValueFunction a(fak owner)
  {
    return new fba(owner);
  }

  /**
   * Input is cast to efm; any other type throws ClassCastException.
   */
  @Override
  public Object a(Object input)
  {
    return fak.access$7100(this.a, (efm)input);
  }
}
