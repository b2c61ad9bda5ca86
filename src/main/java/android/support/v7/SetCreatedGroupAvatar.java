/*
 * Holds a GroupsModule and a string, so that a later step given only an Integer can call
 * GroupsModule.access$7700 with all three.
 */
package android.support.v7;

final class SetCreatedGroupAvatar
  implements ValueConsumer
{
  private final GroupsModule a;
  private final String b;

  private SetCreatedGroupAvatar(GroupsModule owner, String text)
  {
    this.a = owner;
    this.b = text;
  }

  public static ValueConsumer of(GroupsModule owner, String text)
  {
    return new SetCreatedGroupAvatar(owner, text);
  }

  @Override
  public void accept(Object input)
  {
    GroupsModule.access$7700(this.a, this.b, (Integer)input);
  }
}
