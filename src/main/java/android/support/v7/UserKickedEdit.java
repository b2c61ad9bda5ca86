package android.support.v7;

/**
 * Captures a GroupRouter with a removal's user, silent flag, message id, date and actor. It
 * applies them later to a GroupChat supplied as input through access$6800.
 */
final class UserKickedEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final int b;
  private final boolean c;
  private final long d;
  private final long e;
  private final int f;
  private UserKickedEdit(GroupRouter owner, int userId, boolean silent, long messageId, long date, int actorId)
  {
    this.a = owner;
    this.b = userId;
    this.c = silent;
    this.d = messageId;
    this.e = date;
    this.f = actorId;
  }
  public static ValueFunction of(GroupRouter owner, int userId, boolean silent, long messageId, long date, int actorId)
  {
    return new UserKickedEdit(owner, userId, silent, messageId, date, actorId);
  }
  /**
   * Binds the removal details so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    // The input is cast to GroupChat, so any other type throws ClassCastException; the fields are
    // passed in constructor order.
    return GroupRouter.access$6800(this.a, this.b, this.c, this.d, this.e, this.f, (GroupChat)input);
  }
}
