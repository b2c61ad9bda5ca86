/*
 * Captures a GroupRouter with an invite's user, inviter, date, silent flag and message id. It
 * applies them later to a GroupChat supplied as input through the router's access$6600.
 */
package android.support.v7;

final class UserInvitedEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final int b;
  private final int c;
  private final long d;
  private final boolean e;
  private final long f;
  private UserInvitedEdit(GroupRouter owner, int userId, int inviterId, long date, boolean silent, long messageId)
  {
    this.a = owner;
    this.b = userId;
    this.c = inviterId;
    this.d = date;
    this.e = silent;
    this.f = messageId;
  }
  public static ValueFunction of(GroupRouter owner, int userId, int inviterId, long date, boolean silent, long messageId)
  {
    return new UserInvitedEdit(owner, userId, inviterId, date, silent, messageId);
  }
  /**
   * Binds the invite details so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    // The input is cast to GroupChat, so any other type throws ClassCastException; the captured
    // fields go in the same order the constructor took them.
    return GroupRouter.access$6600(this.a, this.b, this.c, this.d, this.e, this.f, (GroupChat)input);
  }
}
