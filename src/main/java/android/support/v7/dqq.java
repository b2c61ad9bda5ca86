package android.support.v7;

final class dqq implements ValueConsumer {
  private final CommandCallback a;

  private dqq(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer a(CommandCallback callback) {
    return new dqq(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a UserModel array makes this cast throw.
    Messenger.access$7600(this.a, (UserModel[]) obj);
  }
}
