package android.support.v7;

final class dql implements gjg {
  private final fwb a;

  private dql(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dql(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$7200(this.a, (Exception) obj);
  }
}
