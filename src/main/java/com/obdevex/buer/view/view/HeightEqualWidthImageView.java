/*
 * Image view whose measured height is forced to the size of the width constraint, so the view is
 * square when its width fills the offered space.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HeightEqualWidthImageView extends ImageView {
    public HeightEqualWidthImageView(Context context) {
        super(context);
    }

    public HeightEqualWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightEqualWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is made exact. The width keeps its original mode, so the view is square
        // only when the width resolves to the full offered size.
        int height = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }
}
