package android.support.v7;

final class dqf implements Command {
  private final dpl a;
  private final PeerId b;

  private dqf(dpl controller, PeerId peer) {
    this.a = controller;
    this.b = peer;
  }

  public static Command a(dpl controller, PeerId peer) {
    return new dqf(controller, peer);
  }

  @Override
  public void a(CommandCallback callback) {
    // Forwards the PeerId captured at creation together with the callback.
    dpl.access$8100(this.a, this.b, callback);
  }
}
