/*
 * Reports scroll progress as an integer position plus a fractional offset.
 */
package ir.elsatra.tour;

public interface ScrollListener {
    void onScroll(int position, float positionOffset);
}
