package android.support.v7;

final class dpw implements Command {
  private final Messenger a;
  private final PeerId b;

  /**
   * Keeps the PeerId for a later Messenger call made with the callback.
   */
  private dpw(Messenger controller, PeerId peer) {
    this.a = controller;
    this.b = peer;
  }

  public static Command of(Messenger controller, PeerId peer) {
    return new dpw(controller, peer);
  }

  @Override
  public void start(CommandCallback callback) {
    Messenger.access$6600(this.a, this.b, callback);
  }
}
