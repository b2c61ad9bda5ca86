package android.support.v7;

final class dpw implements Command {
  private final dpl a;
  private final PeerId b;

  /**
   * Keeps the PeerId for a later dpl call made with the callback.
   */
  private dpw(dpl controller, PeerId peer) {
    this.a = controller;
    this.b = peer;
  }

  public static Command a(dpl controller, PeerId peer) {
    return new dpw(controller, peer);
  }

  @Override
  public void a(CommandCallback callback) {
    dpl.access$6600(this.a, this.b, callback);
  }
}
