package android.support.v7;

final class dqh implements Command {
  private final dpl a;

  private dqh(dpl controller) {
    this.a = controller;
  }

  public static Command a(dpl controller) {
    return new dqh(controller);
  }

  @Override
  public void a(CommandCallback callback) {
    // Captures only the controller; the callback is the sole argument.
    dpl.access$6800(this.a, callback);
  }
}
