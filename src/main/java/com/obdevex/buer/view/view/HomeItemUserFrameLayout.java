/*
 * Frame layout measured as a square one third as wide as the width offered by the parent; the
 * parent's height constraint is ignored.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obdevex.buer.view.App;

public class HomeItemUserFrameLayout extends FrameLayout {
    public HomeItemUserFrameLayout(Context context) {
        super(context);
    }

    public HomeItemUserFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeItemUserFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = width / 3;
        if (App.isDebug()) {
            System.out.println("HeightEqualWidthFrameLayout size:" + size);
        }
        // The same exact spec drives both dimensions. An offered 1080 px width gives a 360 x 360
        // square, and integer division drops any remainder.
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }
}
