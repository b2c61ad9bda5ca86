package android.support.v7;

final class dqq implements gjg {
  private final fwb a;

  private dqq(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqq(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a UserModel array makes this cast throw.
    dpl.access$7600(this.a, (UserModel[]) obj);
  }
}
