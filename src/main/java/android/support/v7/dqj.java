/*
 * Binds a Messenger and an int into a Command that does its work only on start.
 */
package android.support.v7;

final class dqj implements Command {
  private final Messenger a;
  private final int b;

  private dqj(Messenger controller, int index) {
    this.a = controller;
    this.b = index;
  }

  public static Command of(Messenger controller, int index) {
    return new dqj(controller, index);
  }

  @Override
  public void start(CommandCallback callback) {
    // The int is fixed at creation.
    Messenger.access$9300(this.a, this.b, callback);
  }
}
