package android.support.v7;

final class dqj implements Command {
  private final dpl a;
  private final int b;

  private dqj(dpl controller, int index) {
    this.a = controller;
    this.b = index;
  }

  public static Command a(dpl controller, int index) {
    return new dqj(controller, index);
  }

  @Override
  public void a(CommandCallback callback) {
    // Forwards the single stored index with the callback, nothing else.
    dpl.access$9300(this.a, this.b, callback);
  }
}
