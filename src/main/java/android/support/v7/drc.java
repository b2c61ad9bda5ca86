package android.support.v7;

final class drc implements ValueConsumer {
  private final CommandCallback a;

  private drc(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new drc(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.v(this.a, (Void) obj);
  }
}
