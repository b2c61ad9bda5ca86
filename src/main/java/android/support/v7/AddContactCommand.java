/*
 * Binds a Messenger and an index into a Command. The work happens only when start is called, which
 * hands both values and the caller's callback to Messenger.
 */
package android.support.v7;

final class AddContactCommand implements Command {
  private final Messenger a;
  private final int b;

  private AddContactCommand(Messenger controller, int index) {
    this.a = controller;
    this.b = index;
  }

  public static Command of(Messenger controller, int index) {
    return new AddContactCommand(controller, index);
  }

  @Override
  public void start(CommandCallback callback) {
    // Forwards the single stored index with the callback, nothing else.
    Messenger.access$4500(this.a, this.b, callback);
  }
}
