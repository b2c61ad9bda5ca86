/*
 * Forwards each failure, cast to Exception, to a Messenger accessor with the callback captured at
 * construction.
 */
package android.support.v7;

final class EditGroupTitleError implements ValueConsumer {
  private final CommandCallback a;

  private EditGroupTitleError(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new EditGroupTitleError(callback);
  }

  @Override
  public void accept(Object obj) {
    Messenger.access$7200(this.a, (Exception) obj);
  }
}
