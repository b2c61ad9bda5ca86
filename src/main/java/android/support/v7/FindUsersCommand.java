package android.support.v7;

/**
 * Defers a Messenger call; the name is fixed at creation.
 */
final class FindUsersCommand implements Command {
  private final Messenger a;
  private final String b;

  private FindUsersCommand(Messenger controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command of(Messenger controller, String name) {
    return new FindUsersCommand(controller, name);
  }

  @Override
  public void start(CommandCallback callback) {
    // Runs only when a callback arrives, forwarding it with the stored name.
    Messenger.access$6900(this.a, this.b, callback);
  }
}
