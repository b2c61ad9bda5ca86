package android.support.v7;

final class dqe implements fwa {
  private final dpl a;
  private final String b;

  private dqe(dpl controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static fwa a(dpl controller, String name) {
    return new dqe(controller, name);
  }

  @Override
  public void a(fwb callback) {
    // Forwards the name captured at creation together with the callback.
    dpl.access$9500(this.a, this.b, callback);
  }
}
