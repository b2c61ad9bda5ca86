package android.support.v7;

final class dqz implements gjg {
  private final fwb a;

  private dqz(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqz(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$10600(this.a, (Exception) obj);
  }
}
