package android.support.v7;

final class dqf implements Command {
  private final Messenger a;
  private final PeerId b;

  private dqf(Messenger controller, PeerId peer) {
    this.a = controller;
    this.b = peer;
  }

  public static Command of(Messenger controller, PeerId peer) {
    return new dqf(controller, peer);
  }

  @Override
  public void start(CommandCallback callback) {
    // Forwards the PeerId captured at creation together with the callback.
    Messenger.access$8100(this.a, this.b, callback);
  }
}
