package android.support.v7;

final class dqt implements ValueConsumer {
  private final CommandCallback a;

  private dqt(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer a(CommandCallback callback) {
    return new dqt(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    Messenger.access$10000(this.a, (Exception) obj);
  }
}
