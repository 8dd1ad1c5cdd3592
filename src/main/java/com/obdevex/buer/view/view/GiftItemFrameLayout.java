/*
 * Frame layout whose width is always forced to one third of the width offered by the parent, while
 * the height constraint passes through unchanged. For an offered width of 1080 px the layout
 * measures 360 px wide, and integer division drops any remainder.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obdevex.buer.view.App;

public class GiftItemFrameLayout extends FrameLayout {
    public GiftItemFrameLayout(Context context) {
        super(context);
    }

    public GiftItemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftItemFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = width / 3;
        if (App.isDebug()) {
            System.out.println("HeightEqualWidthFrameLayout size:" + size);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
