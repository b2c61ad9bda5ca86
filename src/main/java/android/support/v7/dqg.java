/*
 * Stores a Messenger and a name so a Command can forward them on start.
 */
package android.support.v7;

final class dqg implements Command {
  private final Messenger a;
  private final String b;

  private dqg(Messenger controller, String name) {
    this.a = controller;
    this.b = name;
  }

  /**
   * The constructor is private, so callers build instances only through this factory.
   */
  public static Command of(Messenger controller, String name) {
    return new dqg(controller, name);
  }

  @Override
  public void start(CommandCallback callback) {
    Messenger.access$9800(this.a, this.b, callback);
  }
}
