package android.support.v7;

final class dqm implements ValueConsumer {
  private final CommandCallback a;

  private dqm(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dqm(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.s(this.a, (Void) obj);
  }
}
