package android.support.v7;

final class InviteLinkEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final String b;
  private InviteLinkEdit(GroupRouter owner, String text)
  {
    this.a = owner;
    this.b = text;
  }
  public static ValueFunction of(GroupRouter owner, String text)
  {
    return new InviteLinkEdit(owner, text);
  }
  /**
   * Binds the new invite link so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$8900(this.a, this.b, (GroupChat)input);
  }
}
