/*
 * Frame layout that always takes the full width offered by its parent, even when its own width is
 * wrap_content.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MatchWidthFrameLayout extends FrameLayout {
    public MatchWidthFrameLayout(Context context) {
        super(context);
    }

    public MatchWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offered size is reused with EXACTLY mode, which turns an AT_MOST width into a fixed
        // one; the height spec is left as given.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
