package android.support.v7;

final class dps implements Command {
  private final dpl a;
  private final String b;

  private dps(dpl controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command a(dpl controller, String name) {
    return new dps(controller, name);
  }

  @Override
  public void a(CommandCallback callback) {
    // Forwards the callback together with the name captured at creation.
    dpl.access$9000(this.a, this.b, callback);
  }
}
