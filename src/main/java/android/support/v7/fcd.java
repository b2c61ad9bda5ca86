package android.support.v7;

final class fcd
  implements ValueFunction
{
  private final GroupChat a;
  private fcd(GroupChat chat)
  {
    this.a = chat;
  }
  public static ValueFunction a(GroupChat chat)
  {
    return new fcd(chat);
  }
  /**
   * Pairs the loaded details with the captured chat.
   */
  @Override
  public Object a(Object input)
  {
    return GroupRouter.access$5800(this.a, (LoadGroupsResponse)input);
  }
}
