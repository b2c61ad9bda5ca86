package android.support.v7;

final class dqn implements gjg {
  private final fwb a;

  private dqn(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqn(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$8500(this.a, (Exception) obj);
  }
}
