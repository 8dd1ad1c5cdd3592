/*
 * Frame layout measured as a square whose side is the width offered by the parent; the parent's
 * height constraint is ignored.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obdevex.buer.view.App;

public class HeightEqualWidthFrameLayout extends FrameLayout {
    public HeightEqualWidthFrameLayout(Context context) {
        super(context);
    }

    public HeightEqualWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightEqualWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is taken, not the mode. A 720 px AT_MOST width therefore still gives an
        // exact 720 x 720 square, because the same exact spec is used for both dimensions.
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (App.isDebug()) {
            System.out.println("height:" + MeasureSpec.getSize(widthMeasureSpec));
        }
        super.onMeasure(measureSpec, measureSpec);
    }
}
