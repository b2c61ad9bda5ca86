package android.support.v7;

/**
 * Passes each ValueConsumer result, cast to Void, to Messenger with the bound callback.
 */
final class AddContactResult implements ValueConsumer {
  private final CommandCallback a;

  private AddContactResult(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new AddContactResult(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.access$12300(this.a, (Void) obj);
  }
}
