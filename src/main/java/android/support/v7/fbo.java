package android.support.v7;

final class fbo
  implements gji
{
  private final gji a;

  private fbo(gji handler)
  {
    this.a = handler;
  }

  public static gji a(gji handler)
  {
    return new fbo(handler);
  }

  /**
   * A null chat yields an empty result instead of calling the handler.
   */
  @Override
  public Object a(Object input)
  {
    return fbk.access$7900(this.a, (GroupChat)input);
  }
}
