/*
 * The layout wraps one content child, with a centred indicator ImageView added in the constructor.
 * Touches are intercepted only for a downward move while the content is at its top and no refresh
 * is running. onTouchEvent then shifts the content by half the finger distance and feeds that
 * distance, as a fraction of the mark, to the RefreshDrawable. On release, a pull that reaches the
 * mark calls setRefreshing(true) and then the listener; a shorter pull snaps back. The content
 * child is looked up on each use as the first child that is not the indicator.
 */
package com.obdevex.buer.view.view.recyclerviewpulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Lets its list be pulled down: the indicator shows how far, and letting go past the mark starts a
 * refresh, which spins the indicator until setRefreshing(false).
 */
public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ImageView indicator;
    private RefreshDrawable drawable;
    private OnRefreshListener listener;
    private boolean refreshing;
    /**
     * This holds the y of the last ACTION_DOWN seen by onInterceptTouchEvent, and every pull in
     * onTouchEvent is measured from it.
     */
    private float downY = -1;
    /**
     * This is the pull distance of 64 dp that triggers a refresh. It is also the content offset
     * held while refreshing, e.g. 128 px at density 2.
     */
    private final int mark;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mark = (int) (64 * density);
        indicator = new ImageView(context);
        int size = (int) (32 * density);
        LayoutParams lp = new LayoutParams(size, size, android.view.Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (12 * density);
        // The indicator stays hidden until a pull or a refresh shows it.
        indicator.setVisibility(GONE);
        addView(indicator, lp);
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        this.drawable = drawable;
        indicator.setImageDrawable(drawable);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        indicator.setVisibility(refreshing ? VISIBLE : GONE);
        // The indicator is added before any inflated content, so that content draws over it;
        // bringing it to the front keeps it visible above the shifted content.
        indicator.bringToFront();
        if (drawable != null) {
            if (refreshing) {
                drawable.start();
            } else {
                drawable.stop();
            }
        }
        // While refreshing, the content stays pushed down by exactly the mark, which leaves room
        // for the indicator; otherwise it returns to 0.
        content().setTranslationY(refreshing ? mark : 0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != indicator) {
                return getChildAt(i);
            }
        }
        // With no other child, the indicator itself stands in as the content, so callers never
        // receive null.
        return indicator;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Only a move below the down point is taken, and only when the content cannot scroll
        // further up. A list scrolled down to row 5 therefore keeps its own drags. Once this
        // returns true, the rest of the gesture goes to onTouchEvent.
        return !refreshing && ev.getAction() == MotionEvent.ACTION_MOVE && ev.getY() > downY
                && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Halving the distance gives resistance. A 200 px finger move shifts the content 100 px,
        // which with a 128 px mark is a percent of 100 / 128 ≈ 0.78; the mark is reached at 256
        // px.
        float pull = Math.max(0, ev.getY() - downY) / 2;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(pull);
                indicator.setVisibility(VISIBLE);
                if (drawable != null) {
                    drawable.setPercent(pull / mark);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without a listener, even a full pull just resets the view instead of entering
                // the refreshing state.
                if (pull >= mark && listener != null) {
                    setRefreshing(true);
                    listener.onRefresh();
                } else {
                    setRefreshing(false);
                }
                return true;
            default:
                return true;
        }
    }
}
