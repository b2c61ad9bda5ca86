/*
 * Binds a CommandCallback to a ValueConsumer that forwards Exception values to
 * Messenger.access$10800.
 */
package android.support.v7;

final class drb implements ValueConsumer {
  private final CommandCallback a;

  private drb(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new drb(callback);
  }

  @Override
  public void accept(Object obj) {
    // Any other value type throws ClassCastException before the call.
    Messenger.access$10800(this.a, (Exception) obj);
  }
}
