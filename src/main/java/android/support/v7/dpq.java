package android.support.v7;

/**
 * Defers a dpl call; the name is fixed at creation.
 */
final class dpq implements Command {
  private final dpl a;
  private final String b;

  private dpq(dpl controller, String name) {
    this.a = controller;
    this.b = name;
  }

  public static Command a(dpl controller, String name) {
    return new dpq(controller, name);
  }

  @Override
  public void a(CommandCallback callback) {
    // Runs only when a callback arrives, forwarding it with the stored name.
    dpl.access$6900(this.a, this.b, callback);
  }
}
