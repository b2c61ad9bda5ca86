/*
 * Binds a Messenger and an int into a Command; of is the only way to build one.
 */
package android.support.v7;

final class dqd implements Command {
  private final Messenger a;
  private final int b;

  private dqd(Messenger controller, int index) {
    this.a = controller;
    this.b = index;
  }

  public static Command of(Messenger controller, int index) {
    return new dqd(controller, index);
  }

  @Override
  public void start(CommandCallback callback) {
    // Nothing is sent before this call.
    Messenger.access$8800(this.a, this.b, callback);
  }
}
