/*
 * Command that, when started, gives the captured messenger, the from and to values and the
 * caller's callback to one Messenger method; nothing runs before start.
 */
package android.support.v7;

final class LoadMembersCommand implements Command {
  private final Messenger a;
  private final int b;
  private final int c;

  private LoadMembersCommand(Messenger controller, int from, int to) {
    this.a = controller;
    this.b = from;
    this.c = to;
  }

  public static Command of(Messenger controller, int from, int to) {
    return new LoadMembersCommand(controller, from, to);
  }

  @Override
  public void start(CommandCallback callback) {
    Messenger.access$2800(this.a, this.b, this.c, callback);
  }
}
