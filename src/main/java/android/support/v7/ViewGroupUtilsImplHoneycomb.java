/*
 * Builds one matrix while walking from the descendant up to the group, then maps the rect through
 * it and rounds the result back to ints. Because the group itself is excluded, a descendant equal
 * to the group leaves the rect unchanged.
 */
package android.support.v7;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Also applies each view's own transformation (scale, rotation, translation) on the way up.
 */
class ViewGroupUtilsImplHoneycomb implements ViewGroupUtilsImpl {
    @Override
    public void offsetDescendantRect(ViewGroup group, View descendant, Rect rect) {
        Matrix matrix = new Matrix();
        View view = descendant;
        while (view != group) {
            // post* calls apply after earlier steps, so at each level the scroll is undone first,
            // then the view's own transform, then its offset in its parent; left 10, top 20, no
            // scroll and no transform map (0,0,5,5) to (10,20,15,25).
            matrix.postTranslate(-view.getScrollX(), -view.getScrollY());
            if (!view.getMatrix().isIdentity())
                matrix.postConcat(view.getMatrix());
            matrix.postTranslate(view.getLeft(), view.getTop());
            ViewParent parent = view.getParent();
            // Reaching a parent that is not a View before reaching the group means the view is not
            // inside it.
            if (!(parent instanceof View))
                throw new IllegalArgumentException("not a descendant of the group");
            view = (View) parent;
        }
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        // Adding 0.5 before truncating rounds 2.5 up to 3, but negative values truncate toward
        // zero.
        rect.set((int) (mapped.left + 0.5f), (int) (mapped.top + 0.5f), (int) (mapped.right + 0.5f), (int) (mapped.bottom + 0.5f));
    }
}
