package android.support.v7;

final class dqv implements gjg {
  private final fwb a;

  private dqv(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqv(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$10200(this.a, (Exception) obj);
  }
}
