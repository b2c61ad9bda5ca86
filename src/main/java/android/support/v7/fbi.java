package android.support.v7;

final class fbi
  implements ValueFunction
{
  private final fak a;
  private final int b;
  private final long c;
  private final int d;

  private fbi(fak owner, int id, long date, int count)
  {
    this.a = owner;
    this.b = id;
    this.c = date;
    this.d = count;
  }

  public static ValueFunction a(fak owner, int id, long date, int count)
  {
    return new fbi(owner, id, date, count);
  }

  /**
   * Identical captured arguments on every call; just the Pair input changes from one call to the
   * next.
   */
  @Override
  public Object a(Object input)
  {
    return fak.access$7900(this.a, this.b, this.c, this.d, (Pair)input);
  }
}
