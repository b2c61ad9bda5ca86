package android.support.v7;

final class fbf
  implements ValueConsumer
{
  private final fak a;
  private final String b;

  private fbf(fak owner, String text)
  {
    this.a = owner;
    this.b = text;
  }

  public static ValueConsumer a(fak owner, String text)
  {
    return new fbf(owner, text);
  }

  /**
   * Returns nothing; the input must be an Integer and is passed through unchanged.
   */
  @Override
  public void a(Object input)
  {
    fak.access$7700(this.a, this.b, (Integer)input);
  }
}
