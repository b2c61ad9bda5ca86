/*
 * Fixes a router, a chat and a message when created. When applied, it calls the router's own
 * postTitleMessage instead of a static entry point, and returns that result.
 */
package android.support.v7;

final class PostTitleMessage
  implements ValueFunction
{
  private final GroupRouter a;
  private final GroupChat b;
  private final Message c;
  private PostTitleMessage(GroupRouter owner, GroupChat chat, Message message)
  {
    this.a = owner;
    this.b = chat;
    this.c = message;
  }
  public static ValueFunction of(GroupRouter owner, GroupChat chat, Message message)
  {
    return new PostTitleMessage(owner, chat, message);
  }
  /**
   * Writes the captured message once the chat has gone through.
   */
  @Override
  public Object apply(Object input)
  {
    // The input can only be null, since Void has no instances.
    return this.a.postTitleMessage(this.b, this.c, (Void)input);
  }
}
