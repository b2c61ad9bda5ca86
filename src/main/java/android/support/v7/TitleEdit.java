/*
 * Captures a GroupRouter and the details of a title change at creation. It applies them later to a
 * GroupChat supplied as input, by passing everything to the router's access$7700.
 */
package android.support.v7;

final class TitleEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final String b;
  private final boolean c;
  private final long d;
  private final long e;
  private final int f;
  private TitleEdit(GroupRouter owner, String title, boolean silent, long messageId, long date, int actorId)
  {
    this.a = owner;
    this.b = title;
    this.c = silent;
    this.d = messageId;
    this.e = date;
    this.f = actorId;
  }
  public static ValueFunction of(GroupRouter owner, String title, boolean silent, long messageId, long date, int actorId)
  {
    return new TitleEdit(owner, title, silent, messageId, date, actorId);
  }
  /**
   * Binds the new title so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    // The input is cast to GroupChat, so any other type throws ClassCastException; the captured
    // values follow in constructor order.
    return GroupRouter.access$7700(this.a, this.b, this.c, this.d, this.e, this.f, (GroupChat)input);
  }
}
