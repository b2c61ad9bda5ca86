/*
 * Adapts a CommandCallback to ValueConsumer, reading each value as a String.
 */
package android.support.v7;

final class dqu implements ValueConsumer {
  private final CommandCallback a;

  private dqu(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqu(callback);
  }

  @Override
  public void accept(Object obj) {
    // Non-String values throw ClassCastException here; null passes.
    Messenger.access$7400(this.a, (String) obj);
  }
}
