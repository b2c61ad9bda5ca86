/*
 * Routes each accepted value, cast to Exception, with the stored callback into
 * Messenger.access$10400.
 */
package android.support.v7;

final class dqx implements ValueConsumer {
  private final CommandCallback a;

  private dqx(CommandCallback callback) {
    this.a = callback;
  }

  /**
   * The callback is held for the consumer's lifetime.
   */
  public static ValueConsumer of(CommandCallback callback) {
    return new dqx(callback);
  }

  @Override
  public void accept(Object obj) {
    Messenger.access$10400(this.a, (Exception) obj);
  }
}
