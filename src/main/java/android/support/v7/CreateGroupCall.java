/*
 * Binds a GroupsModule, a text and a ChatKind; applied to a List, it passes all four to a
 * GroupsModule accessor and returns its result.
 */
package android.support.v7;

import java.util.List;

final class CreateGroupCall
  implements ValueFunction
{
  private final GroupsModule a;
  private final String b;
  private final ChatKind c;

  private CreateGroupCall(GroupsModule owner, String text, ChatKind kind)
  {
    this.a = owner;
    this.b = text;
    this.c = kind;
  }

  public static ValueFunction of(GroupsModule owner, String text, ChatKind kind)
  {
    return new CreateGroupCall(owner, text, kind);
  }

  @Override
  public Object apply(Object input)
  {
    // The list is cast only to a raw List, so its element type is not checked here.
    return GroupsModule.access$7300(this.a, this.b, this.c, (List)input);
  }
}
