/*
 * Captures one group chat. Applied to a LoadGroupsResponse, it passes both to
 * GroupRouter.access$5800 and returns that result as is.
 */
package android.support.v7;

final class PairDetailsWithChat
  implements ValueFunction
{
  private final GroupChat a;
  private PairDetailsWithChat(GroupChat chat)
  {
    this.a = chat;
  }
  public static ValueFunction of(GroupChat chat)
  {
    return new PairDetailsWithChat(chat);
  }
  /**
   * Pairs the loaded details with the captured chat.
   */
  @Override
  public Object apply(Object input)
  {
    // An input of any other type fails the cast with a ClassCastException.
    return GroupRouter.access$5800(this.a, (LoadGroupsResponse)input);
  }
}
