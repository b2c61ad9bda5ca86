package android.support.v7;

import java.util.List;

final class dqo implements gjg {
  private final fwb a;

  private dqo(fwb callback) {
    this.a = callback;
  }

  public static gjg a(fwb callback) {
    return new dqo(callback);
  }

  @Override
  public void a(Object obj) {
    // The raw List cast does not check the element type of the list.
    dpl.access$7500(this.a, (List) obj);
  }
}
