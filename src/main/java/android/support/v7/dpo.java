package android.support.v7;

/**
 * Passes each gjg result, cast to gcm, to dpl with the bound callback.
 */
final class dpo implements gjg {
  private final fwb a;

  private dpo(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dpo(callback);
  }

  @Override
  public void a(Object obj) {
    // A result that is not a gcm makes this cast throw ClassCastException.
    dpl.access$12300(this.a, (gcm) obj);
  }
}
