package android.support.v7;

final class BannerEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final String b;
  private BannerEdit(GroupRouter owner, String text)
  {
    this.a = owner;
    this.b = text;
  }
  public static ValueFunction of(GroupRouter owner, String text)
  {
    return new BannerEdit(owner, text);
  }
  /**
   * Binds the new banner so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$7600(this.a, this.b, (GroupChat)input);
  }
}
