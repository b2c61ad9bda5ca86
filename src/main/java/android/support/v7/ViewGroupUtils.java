/*
 * Computes a descendant view's bounds in an ancestor's coordinates, handing the offset step to a
 * platform-specific implementation picked once at class load.
 */
package android.support.v7;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ViewGroupUtils
{
  private static ViewGroupUtilsImpl a;

  static
  {
    // Pick the implementation matching the running platform version
    if (Build.VERSION.SDK_INT >= 11)
    {
      a = new ViewGroupUtilsImplHoneycomb();
    }
    else
    {
      a = new ViewGroupUtilsImplBase();
    }
  }

  static void offsetDescendantRect(ViewGroup group, View view, Rect rect)
  {
    a.offsetDescendantRect(group, view, rect);
  }

  public static void getDescendantRect(ViewGroup group, View view, Rect rect)
  {
    // Starts from the view's local bounds with origin zero, e.g. (0,0,40,20) for a 40x20 view,
    // which the offset then shifts into group coordinates.
    rect.set(0, 0, view.getWidth(), view.getHeight());
    offsetDescendantRect(group, view, rect);
  }
}
