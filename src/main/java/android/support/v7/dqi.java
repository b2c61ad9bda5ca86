/*
 * Adapts a Messenger to Command with no extra state; start passes it with the callback to
 * Messenger.access$8200.
 */
package android.support.v7;

final class dqi implements Command {
  private final Messenger a;

  private dqi(Messenger controller) {
    this.a = controller;
  }

  public static Command of(Messenger controller) {
    return new dqi(controller);
  }

  @Override
  public void start(CommandCallback callback) {
    Messenger.access$8200(this.a, callback);
  }
}
