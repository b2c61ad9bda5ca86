/*
 * Hands each failure, cast to Exception, to a Messenger method together with the callback bound at
 * creation.
 */
package android.support.v7;

final class AddContactError implements ValueConsumer {
  private final CommandCallback a;

  private AddContactError(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new AddContactError(callback);
  }

  @Override
  public void accept(Object obj) {
    // A value that is not an Exception throws ClassCastException here.
    Messenger.T(this.a, (Exception) obj);
  }
}
