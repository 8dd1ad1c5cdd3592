/*
 * Every scroll position change is passed to an optional listener. During touch drags only, the
 * view also reports attempts to move above the top or below the bottom of the content. The check
 * in overScrollBy runs before the superclass clamps the values, so it sees the requested target
 * rather than the applied position. Flings never trigger the edge callbacks because of the
 * isTouchEvent test.
 */
package com.obdevex.buer.view.view.overscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports scrolling, and dragging past its top (header) or bottom (footer).
 */
public class OverScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface OnOverScrollListener {
        void headerScroll();

        void footerScroll();
    }

    private OnScrollChangedListener scrollListener;
    private OnOverScrollListener overScrollListener;

    public OverScrollView(Context context) {
        this(context, null);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Over-scroll is enabled whatever the content size, so short content can still be dragged
        // past its edges.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    public void setOverScrollListener(OnOverScrollListener listener) {
        overScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, scroll changes are handled by the superclass
        // alone.
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (overScrollListener != null && isTouchEvent) {
            // scrollY + deltaY is the requested offset. With scrollY 0 and deltaY -12 the target
            // is -12, so headerScroll fires. With scrollRangeY 500, scrollY 495 and deltaY 10 the
            // target is 505, so footerScroll fires. Either callback fires on every such drag step,
            // not once per gesture.
            if (scrollY + deltaY < 0) {
                overScrollListener.headerScroll();
            } else if (scrollY + deltaY > scrollRangeY) {
                overScrollListener.footerScroll();
            }
        }
        // The superclass still applies and clamps the scroll, so the listeners only observe the
        // motion and never change it.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
