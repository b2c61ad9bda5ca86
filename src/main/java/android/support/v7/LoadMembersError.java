/*
 * Consumer that gives what it receives, cast to Exception, to a Messenger method together with the
 * captured callback.
 */
package android.support.v7;

final class LoadMembersError implements ValueConsumer {
  private final CommandCallback a;

  private LoadMembersError(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new LoadMembersError(callback);
  }

  @Override
  public void accept(Object obj) {
    // A non-null object of another type fails the cast with ClassCastException.
    Messenger.access$9200(this.a, (Exception) obj);
  }
}
