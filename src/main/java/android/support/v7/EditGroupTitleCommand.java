/*
 * Holds an index and a name until start, then hands both with the callback to the Messenger's
 * runEditGroupTitle.
 */
package android.support.v7;

final class EditGroupTitleCommand implements Command {
  private final Messenger a;
  private final int b;
  private final String c;

  private EditGroupTitleCommand(Messenger controller, int index, String name) {
    this.a = controller;
    this.b = index;
    this.c = name;
  }

  public static Command of(Messenger controller, int index, String name) {
    return new EditGroupTitleCommand(controller, index, name);
  }

  @Override
  public void start(CommandCallback callback) {
    // Each start call runs the edit again with the same stored values.
    this.a.runEditGroupTitle(this.b, this.c, callback);
  }
}
