/*
 * Wraps a Messenger and a name as a Command started later with a callback.
 */
package android.support.v7;

final class dqe implements Command {
  private final Messenger a;
  private final String b;

  private dqe(Messenger controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command of(Messenger controller, String name) {
    return new dqe(controller, name);
  }

  @Override
  public void start(CommandCallback callback) {
    // Each call passes the same stored name.
    Messenger.access$9500(this.a, this.b, callback);
  }
}
