/*
 * Binds a Messenger and a name into a Command; creation does no work, start does.
 */
package android.support.v7;

final class dps implements Command {
  private final Messenger a;
  private final String b;

  private dps(Messenger controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command of(Messenger controller, String name) {
    return new dps(controller, name);
  }

  @Override
  public void start(CommandCallback callback) {
    // The callback is supplied per start, not stored.
    Messenger.access$9000(this.a, this.b, callback);
  }
}
