package android.support.v7;

final class dpw implements fwa {
  private final dpl a;
  private final elp b;

  /**
   * Keeps the elp for a later dpl call made with the callback.
   */
  private dpw(dpl controller, elp peer) {
    this.a = controller;
    this.b = peer;
  }

  public static fwa a(dpl controller, elp peer) {
    return new dpw(controller, peer);
  }

  @Override
  public void a(fwb callback) {
    dpl.access$6600(this.a, this.b, callback);
  }
}
