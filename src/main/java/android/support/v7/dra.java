package android.support.v7;

final class dra implements gjg {
  private final fwb a;

  private dra(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dra(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a gcm makes this cast throw ClassCastException.
    dpl.u(this.a, (gcm) obj);
  }
}
