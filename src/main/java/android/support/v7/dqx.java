package android.support.v7;

final class dqx implements gjg {
  private final fwb a;

  private dqx(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqx(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$10400(this.a, (Exception) obj);
  }
}
