package android.support.v7;

final class dqk implements ValueConsumer {
  private final CommandCallback a;

  private dqk(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer a(CommandCallback callback) {
    return new dqk(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.r(this.a, (Void) obj);
  }
}
