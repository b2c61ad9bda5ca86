/*
 * Turns a bare Messenger into a Command; start supplies the only other argument, the callback.
 */
package android.support.v7;

final class dqh implements Command {
  private final Messenger a;

  private dqh(Messenger controller) {
    this.a = controller;
  }

  public static Command of(Messenger controller) {
    return new dqh(controller);
  }

  @Override
  public void start(CommandCallback callback) {
    Messenger.access$6800(this.a, callback);
  }
}
