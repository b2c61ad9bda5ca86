package android.support.v7;

final class fbr
  implements ValueConsumer
{
  private final fbk a;

  private fbr(fbk owner)
  {
    this.a = owner;
  }

  public static ValueConsumer a(fbk owner)
  {
    return new fbr(owner);
  }

  /**
   * Stores the chat updated with the first loaded entry.
   */
  @Override
  public void a(Object input)
  {
    fbk.access$8300(this.a, (Pair)input);
  }
}
