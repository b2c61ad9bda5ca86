/*
 * Forwards each result, cast to Integer, to a Messenger accessor together with the callback bound
 * at creation.
 */
package android.support.v7;

final class CreateGroupResult implements ValueConsumer {
  private final CommandCallback a;

  private CreateGroupResult(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new CreateGroupResult(callback);
  }

  @Override
  public void accept(Object obj) {
    Messenger.access$7300(this.a, (Integer) obj);
  }
}
