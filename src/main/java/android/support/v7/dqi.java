package android.support.v7;

final class dqi implements Command {
  private final dpl a;

  private dqi(dpl controller) {
    this.a = controller;
  }

  public static Command a(dpl controller) {
    return new dqi(controller);
  }

  @Override
  public void a(CommandCallback callback) {
    // Captures only the controller; the callback is the sole argument.
    dpl.access$8200(this.a, callback);
  }
}
