package android.support.v7;

final class drb implements gjg {
  private final fwb a;

  private drb(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new drb(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not an Exception makes this cast throw ClassCastException.
    dpl.access$10800(this.a, (Exception) obj);
  }
}
