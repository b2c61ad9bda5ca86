/*
 * Adapts a CommandCallback to ValueConsumer for values read as Exceptions.
 */
package android.support.v7;

final class dqn implements ValueConsumer {
  private final CommandCallback a;

  private dqn(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqn(callback);
  }

  @Override
  public void accept(Object obj) {
    // A value that is not an Exception makes this cast throw ClassCastException; null casts
    // without error.
    Messenger.access$8500(this.a, (Exception) obj);
  }
}
