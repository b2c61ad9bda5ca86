/*
 * Defers a group-creation request: the controller, two strings, an int array and a ChatKind are
 * stored now and passed, with the callback, to a Messenger accessor only when start runs.
 */
package android.support.v7;

final class CreateGroupCommand implements Command {
  private final Messenger a;
  private final String b;
  private final String c;
  private final int[] d;
  private final ChatKind e;

  private CreateGroupCommand(Messenger controller, String name, String value, int[] indexes, ChatKind kind) {
    this.a = controller;
    this.b = name;
    this.c = value;
    this.d = indexes;
    this.e = kind;
  }

  public static Command of(Messenger controller, String name, String value, int[] indexes, ChatKind kind) {
    return new CreateGroupCommand(controller, name, value, indexes, kind);
  }

  @Override
  public void start(CommandCallback callback) {
    // Nothing happens until start is called, and each call forwards the same stored values again.
    Messenger.access$7000(this.a, this.b, this.c, this.d, this.e, callback);
  }
}
