package android.support.v7;

final class drc implements gjg {
  private final fwb a;

  private drc(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new drc(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a gcm makes this cast throw ClassCastException.
    dpl.v(this.a, (gcm) obj);
  }
}
