package android.support.v7;

final class fbs
  implements ValueBiConsumer
{
  private final fbk a;

  private fbs(fbk owner)
  {
    this.a = owner;
  }

  public static ValueBiConsumer a(fbk owner)
  {
    return new fbs(owner);
  }

  /**
   * Both arguments are ignored; this just ends fbk's busy state.
   */
  @Override
  public void a(Object value, Object error)
  {
    fbk.access$8400(this.a, (Pair)value, (Exception)error);
  }
}
