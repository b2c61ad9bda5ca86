package android.support.v7;

final class SelfInvitedEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final int b;
  private final long c;
  private final boolean d;
  private final long e;

  private SelfInvitedEdit(GroupRouter owner, int inviterId, long date, boolean silent, long messageId)
  {
    this.a = owner;
    this.b = inviterId;
    this.c = date;
    this.d = silent;
    this.e = messageId;
  }

  public static ValueFunction of(GroupRouter owner, int inviterId, long date, boolean silent, long messageId)
  {
    return new SelfInvitedEdit(owner, inviterId, date, silent, messageId);
  }

  /**
   * Binds the invite details so that only the chat is supplied later; input must be an GroupChat.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$6700(this.a, this.b, this.c, this.d, this.e, (GroupChat)input);
  }
}
