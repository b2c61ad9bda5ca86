package android.support.v7;

final class fbp
  implements ValueConsumer
{
  private final fbk a;

  private fbp(fbk owner)
  {
    this.a = owner;
  }

  public static ValueConsumer a(fbk owner)
  {
    return new fbp(owner);
  }

  /**
   * Clears fbk's busy flag; the response value itself is ignored.
   */
  @Override
  public void a(Object input)
  {
    fbk.access$8100(this.a, (Void)input);
  }
}
