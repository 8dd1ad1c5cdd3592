/*
 * View pager that tells a listener about a page once scrolling has fully settled on it.
 * selectedPage remembers the last page reported, so settling again on the same page reports
 * nothing. Setting selectedPage to -1 forces the next settle to be reported, and flushPage reports
 * a page at once.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SelectedLoadViewPager extends ViewPager {
    public SelectedLoadViewPager(Context context) {
        super(context);
    }

    public SelectedLoadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnPageSelectedListener flushListener;
    /**
     * -1 means no page has been reported yet, so the next settled page, including page 0, is
     * passed on.
     */
    private int selectedPage = -1;

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (flushListener != null) {
            // A zero offset in both forms means the pager rests exactly on a page rather than
            // being mid-swipe.
            if (positionOffset == 0 && positionOffsetPixels == 0) {
                if (selectedPage != position) {
                    selectedPage = position;
                    flushListener.onPageSelected(position);
                }
            }
        }
    }

    public void setLoadFirstPage(boolean loadFirstPage) {
        // true lets the current page be reported at the first settle. false marks it as already
        // reported, so only a move to another page notifies.
        selectedPage = loadFirstPage ? -1 : getCurrentItem();
    }

    public void flushPage(int page) {
        if (flushListener != null) {
            // Reports even if the page equals the last reported one, and records it so the next
            // settle on that page stays quiet.
            selectedPage = page;
            flushListener.onPageSelected(page);
        }
    }

    public void setNextFlush() {
        selectedPage = -1;
    }

    public void setOnPageSelectedFlushListener(OnPageSelectedListener onPageSelectedListener) {
        flushListener = onPageSelectedListener;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int page);
    }
}
