package android.support.v7;

final class dqe implements Command {
  private final dpl a;
  private final String b;

  private dqe(dpl controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command a(dpl controller, String name) {
    return new dqe(controller, name);
  }

  @Override
  public void a(CommandCallback callback) {
    // Forwards the name captured at creation together with the callback.
    dpl.access$9500(this.a, this.b, callback);
  }
}
