package android.support.v7;

final class EditGroupTitleResult implements ValueConsumer {
  private final CommandCallback a;

  private EditGroupTitleResult(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new EditGroupTitleResult(callback);
  }

  @Override
  public void accept(Object obj) {
    // A result that is not a Void makes this cast throw ClassCastException.
    Messenger.r(this.a, (Void) obj);
  }
}
