package android.support.v7;

final class dqy implements gjg {
  private final fwb a;

  private dqy(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqy(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a gcm makes this cast throw ClassCastException.
    dpl.t(this.a, (gcm) obj);
  }
}
