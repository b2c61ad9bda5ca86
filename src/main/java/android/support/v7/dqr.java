package android.support.v7;

final class dqr implements gjg {
  private final fwb a;

  private dqr(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqr(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$9700(this.a, (Exception) obj);
  }
}
