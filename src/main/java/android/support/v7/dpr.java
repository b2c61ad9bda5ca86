/*
 * Wraps a Messenger and a name as a Command that does nothing until start.
 */
package android.support.v7;

final class dpr implements Command {
  private final Messenger a;
  private final String b;

  private dpr(Messenger controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command of(Messenger controller, String name) {
    return new dpr(controller, name);
  }

  @Override
  public void start(CommandCallback callback) {
    // Every start reuses the same captured pair.
    Messenger.access$8300(this.a, this.b, callback);
  }
}
