package android.support.v7;

final class fbq
  implements ValueFunction
{
  private final fbk a;

  private fbq(fbk owner)
  {
    this.a = owner;
  }

  public static ValueFunction a(fbk owner)
  {
    return new fbq(owner);
  }

  /**
   * Fetches the chat unless its details are already loaded.
   */
  @Override
  public Object a(Object input)
  {
    return fbk.access$7400(this.a, (GroupChat)input);
  }
}
