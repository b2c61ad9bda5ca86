package android.support.v7;

/**
 * Captures a GroupRouter and a leave's user, silent flag, message id and date. It applies them to
 * a later GroupChat through access$6900.
 */
final class UserLeftEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final int b;
  private final boolean c;
  private final long d;
  private final long e;
  private UserLeftEdit(GroupRouter owner, int userId, boolean silent, long messageId, long date)
  {
    this.a = owner;
    this.b = userId;
    this.c = silent;
    this.d = messageId;
    this.e = date;
  }
  public static ValueFunction of(GroupRouter owner, int userId, boolean silent, long messageId, long date)
  {
    return new UserLeftEdit(owner, userId, silent, messageId, date);
  }
  /**
   * Binds the leave details so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    // The input is cast to GroupChat, so any other type throws ClassCastException.
    return GroupRouter.access$6900(this.a, this.b, this.c, this.d, this.e, (GroupChat)input);
  }
}
