/*
 * Wraps a CommandCallback as a ValueConsumer whose values must be Strings.
 */
package android.support.v7;

final class dqw implements ValueConsumer {
  private final CommandCallback a;

  private dqw(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqw(callback);
  }

  @Override
  public void accept(Object obj) {
    // The callback comes first, then the cast value.
    Messenger.access$8700(this.a, (String) obj);
  }
}
