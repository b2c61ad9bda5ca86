/*
 * Binds a group router, a user id and an admin flag, so that a later step supplying only the
 * GroupChat passes all four to a GroupRouter accessor.
 */
package android.support.v7;

final class AdminEdit
  implements ValueFunction
{
  private final GroupRouter a;
  private final int b;
  private final boolean c;

  private AdminEdit(GroupRouter owner, int userId, boolean admin)
  {
    this.a = owner;
    this.b = userId;
    this.c = admin;
  }

  public static ValueFunction of(GroupRouter owner, int userId, boolean admin)
  {
    return new AdminEdit(owner, userId, admin);
  }

  @Override
  public Object apply(Object input)
  {
    // Input that is not a GroupChat throws ClassCastException here.
    return GroupRouter.access$7000(this.a, this.b, this.c, (GroupChat)input);
  }
}
