package android.support.v7;

final class StoreFullMemberList
  implements ValueFunction
{
  private final GroupsModule a;
  private final int b;
  private final long c;
  private final int d;

  private StoreFullMemberList(GroupsModule owner, int id, long date, int count)
  {
    this.a = owner;
    this.b = id;
    this.c = date;
    this.d = count;
  }

  public static ValueFunction of(GroupsModule owner, int id, long date, int count)
  {
    return new StoreFullMemberList(owner, id, date, count);
  }

  /**
   * The three captured values are fixed at creation; only the Pair input varies per call.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$5000(this.a, this.b, this.c, this.d, (Pair)input);
  }
}
