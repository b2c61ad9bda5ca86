/*
 * Stores a Messenger and two ints for a Command that acts only on start.
 */
package android.support.v7;

final class dqb implements Command {
  private final Messenger a;
  private final int b;
  private final int c;

  private dqb(Messenger controller, int from, int to) {
    this.a = controller;
    this.b = from;
    this.c = to;
  }

  public static Command of(Messenger controller, int from, int to) {
    return new dqb(controller, from, to);
  }

  @Override
  public void start(CommandCallback callback) {
    // The first captured int precedes the second, matching the order given to of.
    Messenger.access$7700(this.a, this.b, this.c, callback);
  }
}
