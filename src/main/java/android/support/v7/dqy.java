package android.support.v7;

final class dqy implements ValueConsumer {
  private final CommandCallback a;

  private dqy(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqy(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.t(this.a, (Void) obj);
  }
}
