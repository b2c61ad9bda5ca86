/*
 * Feeds values accepted as Exceptions, together with the stored callback, to
 * Messenger.access$10200.
 */
package android.support.v7;

final class dqv implements ValueConsumer {
  private final CommandCallback a;

  private dqv(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqv(callback);
  }

  @Override
  public void accept(Object obj) {
    // Casting fails for any non-Exception value.
    Messenger.access$10200(this.a, (Exception) obj);
  }
}
