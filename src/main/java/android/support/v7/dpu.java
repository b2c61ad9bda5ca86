/*
 * Packs a Messenger, an int and a name into a deferred Command; nothing runs until start.
 */
package android.support.v7;

final class dpu implements Command {
  private final Messenger a;
  private final int b;
  private final String c;

  private dpu(Messenger controller, int index, String name) {
    this.a = controller;
    this.b = index;
    this.c = name;
  }

  public static Command of(Messenger controller, int index, String name) {
    return new dpu(controller, index, name);
  }

  @Override
  public void start(CommandCallback callback) {
    // Argument order matches of: index, name, then callback.
    Messenger.access$7900(this.a, this.b, this.c, callback);
  }
}
