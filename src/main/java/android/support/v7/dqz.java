/*
 * Wraps a CommandCallback so an Exception-typed value can be delivered through the ValueConsumer
 * interface.
 */
package android.support.v7;

final class dqz implements ValueConsumer {
  private final CommandCallback a;

  private dqz(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqz(callback);
  }

  @Override
  public void accept(Object obj) {
    // A null value reaches the call unchanged.
    Messenger.access$10600(this.a, (Exception) obj);
  }
}
