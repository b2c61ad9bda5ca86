package android.support.v7;

final class dpp implements ValueConsumer {
  private final CommandCallback a;

  private dpp(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer a(CommandCallback callback) {
    return new dpp(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    Messenger.T(this.a, (Exception) obj);
  }
}
