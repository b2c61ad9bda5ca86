/*
 * Holds a group's new avatar with its silent flag, message id, date and actor id, so that a later
 * apply on a GroupChat passes all six, then that chat, to GroupRouter.access$7100 and returns its
 * result.
 */
package android.support.v7;

final class AvatarEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final ApiAvatar b;
  private final boolean c;
  private final long d;
  private final long e;
  private final int f;
  /**
   * Private, so instances come only from of.
   */
  private AvatarEdit(GroupRouter owner, ApiAvatar photo, boolean silent, long messageId, long date, int actorId)
  {
    this.a = owner;
    this.b = photo;
    this.c = silent;
    this.d = messageId;
    this.e = date;
    this.f = actorId;
  }
  public static ValueFunction of(GroupRouter owner, ApiAvatar photo, boolean silent, long messageId, long date, int actorId)
  {
    return new AvatarEdit(owner, photo, silent, messageId, date, actorId);
  }
  /**
   * Binds the new avatar so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    // The input must be a GroupChat, or this cast throws ClassCastException.
    return GroupRouter.access$7100(this.a, this.b, this.c, this.d, this.e, this.f, (GroupChat)input);
  }
}
