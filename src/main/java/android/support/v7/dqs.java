package android.support.v7;

final class dqs implements gjg {
  private final fwb a;

  private dqs(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqs(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Integer makes this cast throw ClassCastException.
    dpl.access$7300(this.a, (Integer) obj);
  }
}
