package android.support.v7;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a rectangle from a descendant's coordinates into a group's.
 */
interface ViewGroupUtilsImpl {
    void offsetDescendantRect(ViewGroup group, View descendant, Rect rect);
}
