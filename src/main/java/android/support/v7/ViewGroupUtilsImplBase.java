package android.support.v7;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * For platforms without view transformations: positions and scrolling only.
 */
class ViewGroupUtilsImplBase implements ViewGroupUtilsImpl {
    @Override
    public void offsetDescendantRect(ViewGroup group, View descendant, Rect rect) {
        group.offsetDescendantRectToMyCoords(descendant, rect);
    }
}
