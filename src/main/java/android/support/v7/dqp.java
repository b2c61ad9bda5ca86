package android.support.v7;

final class dqp implements gjg {
  private final fwb a;

  private dqp(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqp(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$9200(this.a, (Exception) obj);
  }
}
