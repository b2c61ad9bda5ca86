package android.support.v7;

final class dqw implements gjg {
  private final fwb a;

  private dqw(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqw(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a String makes this cast throw ClassCastException.
    dpl.access$8700(this.a, (String) obj);
  }
}
