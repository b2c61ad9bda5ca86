/*
 * Forwards each failure, cast to Exception, to a Messenger accessor along with the callback bound
 * at creation.
 */
package android.support.v7;

final class CreateGroupError implements ValueConsumer {
  private final CommandCallback a;

  private CreateGroupError(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new CreateGroupError(callback);
  }

  @Override
  public void accept(Object obj) {
    Messenger.access$10000(this.a, (Exception) obj);
  }
}
