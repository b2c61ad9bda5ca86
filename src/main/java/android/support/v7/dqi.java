package android.support.v7;

final class dqi implements fwa {
  private final dpl a;

  private dqi(dpl controller) {
    this.a = controller;
  }

  public static fwa a(dpl controller) {
    return new dqi(controller);
  }

  @Override
  public void a(fwb callback) {
    // Captures only the controller; the callback is the sole argument.
    dpl.access$8200(this.a, callback);
  }
}
