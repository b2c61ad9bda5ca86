package android.support.v7;

final class dql implements ValueConsumer {
  private final CommandCallback a;

  private dql(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer a(CommandCallback callback) {
    return new dql(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    Messenger.access$7200(this.a, (Exception) obj);
  }
}
