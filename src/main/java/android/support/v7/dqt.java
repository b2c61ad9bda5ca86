package android.support.v7;

final class dqt implements gjg {
  private final fwb a;

  private dqt(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqt(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$10000(this.a, (Exception) obj);
  }
}
