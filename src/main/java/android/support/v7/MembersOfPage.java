package android.support.v7;

final class MembersOfPage
  implements ValueFunction
{
  private final GroupsModule a;
  private final int b;
  private final long c;
  private final int d;

  private MembersOfPage(GroupsModule owner, int id, long date, int count)
  {
    this.a = owner;
    this.b = id;
    this.c = date;
    this.d = count;
  }

  public static ValueFunction of(GroupsModule owner, int id, long date, int count)
  {
    return new MembersOfPage(owner, id, date, count);
  }

  /**
   * Identical captured arguments on every call; just the Pair input changes from one call to the
   * next.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$7900(this.a, this.b, this.c, this.d, (Pair)input);
  }
}
