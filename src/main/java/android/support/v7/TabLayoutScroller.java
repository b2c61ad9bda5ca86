package android.support.v7;

import android.support.design.widget.TabLayout;

public class TabLayoutScroller implements AnimatorUpdateListener {
  final TabLayout a;

  public TabLayoutScroller(TabLayout layout) {
    this.a = layout;
  }

  @Override
  public void onAnimationUpdate(ValueAnimatorCompat animator) {
    // Scrolls the layout horizontally to animator.getAnimatedIntValue(); the vertical offset stays 0.
    this.a.scrollTo(animator.getAnimatedIntValue(), 0);
  }
}
