package android.support.v7;

final class dpz implements Command {
  private final dpl a;
  private final int b;

  private dpz(dpl controller, int index) {
    this.a = controller;
    this.b = index;
  }

  public static Command a(dpl controller, int index) {
    return new dpz(controller, index);
  }

  @Override
  public void a(CommandCallback callback) {
    // Forwards the single stored index with the callback, nothing else.
    dpl.access$4500(this.a, this.b, callback);
  }
}
