package android.support.v7;

final class dqu implements gjg {
  private final fwb a;

  private dqu(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqu(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a String makes this cast throw ClassCastException.
    dpl.access$7400(this.a, (String) obj);
  }
}
