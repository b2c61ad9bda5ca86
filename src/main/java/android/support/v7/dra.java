package android.support.v7;

final class dra implements ValueConsumer {
  private final CommandCallback a;

  private dra(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new dra(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.u(this.a, (Void) obj);
  }
}
