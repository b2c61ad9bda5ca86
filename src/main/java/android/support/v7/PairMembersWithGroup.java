package android.support.v7;

final class PairMembersWithGroup
  implements ValueFunction
{
  private final GroupsModule a;
  private final int b;
  private final long c;
  private final int d;

  private PairMembersWithGroup(GroupsModule owner, int id, long date, int count)
  {
    this.a = owner;
    this.b = id;
    this.c = date;
    this.d = count;
  }

  public static ValueFunction of(GroupsModule owner, int id, long date, int count)
  {
    return new PairMembersWithGroup(owner, id, date, count);
  }

  /**
   * Captured values stay fixed for the object's life; each call supplies only the MembersResponse input.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupsModule.access$4500(this.a, this.b, this.c, this.d, (MembersResponse)input);
  }
}
