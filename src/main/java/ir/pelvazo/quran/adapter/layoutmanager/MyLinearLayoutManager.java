/*
 * Sizes a RecyclerView to the sum of its items' measured sizes along the scroll axis, and takes
 * the cross-axis size from the first item. onMeasure visits every position and asks
 * measureScrapChild to fetch, bind, measure and recycle a view for it. It reads each result back
 * from a shared two-slot array. A dimension whose incoming spec is EXACTLY uses the parent's size
 * instead of the summed size.
 */
package ir.pelvazo.quran.adapter.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch output of measureScrapChild: slot 0 holds width plus left and right margins, slot 1
     * height plus top and bottom margins. It is overwritten for every position, so it must be read
     * right after each call.
     */
    private int[] mMeasuredDimension = new int[2];

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Measures every child so the list can size itself to its content
    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec, final int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        // Every item is bound and measured on each pass, so the cost grows with the item count.
        // With zero items the result stays 0 by 0. The state's count is the one the recycler
        // serves during measure; the adapter's may already be larger after a change.
        for (int i = 0; i < state.getItemCount(); i++) {
            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {

                int widthSpecMy = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                measureScrapChild(recycler,
                        i,
                        widthSpecMy,
                        heightSpec,
                        mMeasuredDimension);
                // Horizontal lists add widths along the axis. For example, three items 100, 120
                // and 80 px wide give a width of 300, and the height is the first item's height
                // alone.
                width += mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                int heightSpecMy = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                measureScrapChild(recycler,
                        i,
                        widthSpec,
                        heightSpecMy,
                        mMeasuredDimension);
                // Vertical lists add heights the same way, and the width is the first item's width
                // alone.
                height += mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }

        }
        // An EXACTLY width replaces the summed width. The empty AT_MOST and UNSPECIFIED cases
        // leave the summed size as it is.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(   width, height);
    }

    /**
     * Gets a view for the position from the recycler and binds it. It then derives child specs
     * from the given specs, minus this manager's padding and the item's own layout width and
     * height, measures the view, writes size plus margins into measuredDimension and hands the
     * view back. If the view is null, the array keeps the previous position's values.
     */
    private void measureScrapChild(final RecyclerView.Recycler recycler, final int position, final int widthSpec, final int heightSpec, final int[] measuredDimension) {

        View view = recycler.getViewForPosition(position);
        recycler.bindViewToPosition(view, position);
        if (view != null) {
            final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int widthSpec1 = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    p.width);
            final int heightSpec1 = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    p.height);
            view.measure(widthSpec1, heightSpec1);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + +p.topMargin;
            // Returning the view to the recycler lets the following layout pass reuse it rather
            // than create another one.
            recycler.recycleView(view);
        }
    }
}
