/*
 * Hands a failure to Messenger.access$9700 with the callback fixed at creation; input that is not
 * an Exception makes the cast throw.
 */
package android.support.v7;

final class FindUsersError implements ValueConsumer {
  private final CommandCallback a;

  private FindUsersError(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new FindUsersError(callback);
  }

  @Override
  public void accept(Object obj) {
    Messenger.access$9700(this.a, (Exception) obj);
  }
}
