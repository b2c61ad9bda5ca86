package android.support.v7;

final class dqp implements ValueConsumer {
  private final CommandCallback a;

  private dqp(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer a(CommandCallback callback) {
    return new dqp(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    Messenger.access$9200(this.a, (Exception) obj);
  }
}
