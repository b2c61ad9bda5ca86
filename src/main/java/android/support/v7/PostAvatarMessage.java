/*
 * Fixes a router, a chat and a message when created. When applied to the Void outcome of an
 * earlier step, it passes all four to GroupRouter.access$7500 and returns that result.
 */
package android.support.v7;

final class PostAvatarMessage
  implements ValueFunction
{
  private final GroupRouter a;
  private final GroupChat b;
  private final Message c;
  private PostAvatarMessage(GroupRouter owner, GroupChat chat, Message message)
  {
    this.a = owner;
    this.b = chat;
    this.c = message;
  }
  public static ValueFunction of(GroupRouter owner, GroupChat chat, Message message)
  {
    return new PostAvatarMessage(owner, chat, message);
  }
  /**
   * Writes the captured message once the chat has gone through.
   */
  @Override
  public Object apply(Object input)
  {
    // The input can only be null, since Void has no instances.
    return GroupRouter.access$7500(this.a, this.b, this.c, (Void)input);
  }
}
