/*
 * Draws a horizontal pill-shaped bar: a full-width rounded track and, inset inside it, a rounded
 * fill whose length follows a fractional progress value. Colours come from XML attributes and can
 * be changed later. setProgress and setProgressColor store the new value and invalidate, so onDraw
 * recomputes both rectangles from the measured size on each draw.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

public class ExpBarView extends android.view.View {
    private RectF bounds;
    private RectF progressRect;
    private android.graphics.Paint backgroundPaint;
    private android.graphics.Paint progressPaint;
    private float progress = 0f;
    /**
     * Gap in pixels between the track edge and the fill on every side, derived from one
     * density-independent pixel.
     */
    private int inset = (int) App.dip2px(1.0F);

    public ExpBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpBarView);
        // Attribute index 0 sets the track colour, white if absent, and index 1 sets the fill
        // colour, colorPrimary if absent.
        int bg = ta.getColor(0, Color.WHITE);
        int progressBg = ta.getColor(1, getContext().getResources().getColor(R.color.colorPrimary));
        ta.recycle();
        backgroundPaint = new android.graphics.Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(bg);
        progressPaint = new android.graphics.Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressBg);
        bounds = new RectF();
        progressRect = new RectF();
    }

    public ExpBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpBarView(Context context) {
        this(context, null);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        // Used in onDraw as a fraction of the inner width: 0 draws an empty fill and 1 fills up to
        // the right inset.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getMeasuredWidth();
        bounds.bottom = getMeasuredHeight();
        progressRect.left = bounds.left + inset;
        progressRect.top = bounds.top + inset;
        // Fill width is the inner span times progress. With a 200 px wide view, inset 2 and
        // progress 0.5: left is 2 and right is 2 + (200 - 2 - 2) * 0.5 = 100.
        progressRect.right = progressRect.left + (bounds.right - inset - progressRect.left) * progress;
        progressRect.bottom = bounds.bottom - inset;
        // A corner radius of half the height rounds each short end into a semicircle. The track is
        // drawn first so the fill paints over it.
        canvas.drawRoundRect(bounds, bounds.height() / 2, bounds.height() / 2, backgroundPaint);
        canvas.drawRoundRect(progressRect, progressRect.height() / 2, progressRect.height() / 2, progressPaint);
    }
}
