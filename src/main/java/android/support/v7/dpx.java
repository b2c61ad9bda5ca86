package android.support.v7;

final class dpx implements fwa {
  private final dpl a;
  private final int b;
  private final String c;

  private dpx(dpl controller, int index, String name) {
    this.a = controller;
    this.b = index;
    this.c = name;
  }

  public static fwa a(dpl controller, int index, String name) {
    return new dpx(controller, index, name);
  }

  @Override
  public void a(fwb callback) {
    // Forwards the stored index and name, in that order, with the callback.
    dpl.access$9400(this.a, this.b, this.c, callback);
  }
}
