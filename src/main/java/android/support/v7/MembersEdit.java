package android.support.v7;

import java.util.List;

final class MembersEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final List b;
  private MembersEdit(GroupRouter owner, List entries)
  {
    this.a = owner;
    this.b = entries;
  }
  public static ValueFunction of(GroupRouter owner, List entries)
  {
    return new MembersEdit(owner, entries);
  }
  /**
   * Binds the new member list so that only the chat is supplied later.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$7800(this.a, this.b, (GroupChat)input);
  }
}
