package android.support.v7;

import android.support.design.widget.TabLayout;

public class dr implements eq {
  final TabLayout a;

  public dr(TabLayout layout) {
    this.a = layout;
  }

  @Override
  public void a(el animator) {
    // Scrolls the layout horizontally to animator.c(); the vertical offset stays 0.
    this.a.scrollTo(animator.c(), 0);
  }
}
