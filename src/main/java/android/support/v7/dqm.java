package android.support.v7;

final class dqm implements gjg {
  private final fwb a;

  private dqm(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqm(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a gcm makes this cast throw ClassCastException.
    dpl.s(this.a, (gcm) obj);
  }
}
