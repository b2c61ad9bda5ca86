package android.support.v7;

final class FindUsersResult implements ValueConsumer {
  private final CommandCallback a;

  private FindUsersResult(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new FindUsersResult(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a UserModel array makes this cast throw.
    Messenger.access$7600(this.a, (UserModel[]) obj);
  }
}
