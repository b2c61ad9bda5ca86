package android.support.v7;

final class dpp implements gjg {
  private final fwb a;

  private dpp(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dpp(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.T(this.a, (Exception) obj);
  }
}
