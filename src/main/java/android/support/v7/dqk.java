package android.support.v7;

final class dqk implements gjg {
  private final fwb a;

  private dqk(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqk(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a gcm makes this cast throw ClassCastException.
    dpl.r(this.a, (gcm) obj);
  }
}
