package android.support.v7;

final class fbd
  implements ValueFunction
{
  private final fak a;

  private fbd(fak owner)
  {
    this.a = owner;
  }

  public static ValueFunction a(fak owner)
  {
    return new fbd(owner);
  }

  /**
   * Forwards the input, cast to eei, along with the captured owner.
   */
  @Override
  public Object a(Object input)
  {
    return fak.access$7000(this.a, (eei)input);
  }
}
