/*
 * Consumer that gives what it receives, cast to List, to a Messenger method together with the
 * captured callback.
 */
package android.support.v7;

import java.util.List;

final class LoadMembersResult implements ValueConsumer {
  private final CommandCallback a;

  private LoadMembersResult(CommandCallback callback) {
    this.a = callback;
  }

  public static ValueConsumer of(CommandCallback callback) {
    return new LoadMembersResult(callback);
  }

  @Override
  public void accept(Object obj) {
    // A null passes the cast; a non-List throws ClassCastException.
    Messenger.access$7500(this.a, (List) obj);
  }
}
