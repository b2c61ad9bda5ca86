package android.support.v7;

import java.util.List;

final class fcm
  implements ValueFunction
{
  private final fbk a;
  private final List b;
  private fcm(fbk owner, List entries)
  {
    this.a = owner;
    this.b = entries;
  }
  public static ValueFunction a(fbk owner, List entries)
  {
    return new fcm(owner, entries);
  }
  /**
   * Binds the new member list so that only the chat is supplied later.
   */
  @Override
  public Object a(Object input)
  {
    return fbk.access$7800(this.a, this.b, (GroupChat)input);
  }
}
