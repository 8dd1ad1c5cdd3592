/*
 * An arc is drawn inside the drawable's bounds. While idle its sweep follows setPercent; while
 * running it is fixed at 270 degrees. start posts a runnable on the layout that advances the start
 * angle by 30 degrees and re-posts itself every 50 ms as long as running is set. stop clears the
 * flag and removes the pending post. The layout serves only as the message queue for this loop.
 */
package com.obdevex.buer.view.view.recyclerviewpulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * The pull-to-refresh indicator: an arc that grows with the pull and turns while refreshing.
 */
public class RefreshDrawable extends Drawable implements Animatable {
    private final PullRefreshLayout layout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;
    private float angle;
    private boolean running;
    /**
     * Each step turns the arc 30 degrees, so one full turn takes 12 steps, at least 600 ms.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running) {
                angle = (angle + 30) % 360;
                invalidateSelf();
                layout.postDelayed(this, 50);
            }
        }
    };

    public RefreshDrawable(Context context, PullRefreshLayout layout) {
        this.layout = layout;
        paint.setColor(0xFFF39B00);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /** How far the pull has gone, 0 to 1. */
    public void setPercent(float percent) {
        // Only the top is clamped, so a pull past the mark such as 1.4 draws the same 300 degree
        // arc as 1.
        this.percent = Math.min(1, percent);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF box = new RectF(getBounds());
        // The stroke is centred on the path, so insetting by its width keeps the whole line inside
        // the bounds.
        box.inset(paint.getStrokeWidth(), paint.getStrokeWidth());
        // Canvas angles start at three o'clock, so subtracting 90 makes angle 0 begin at the top.
        // The idle sweep is 300 * percent, e.g. 150 degrees at 0.5.
        canvas.drawArc(box, angle - 90, running ? 270 : 300 * percent, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard keeps a second start from posting a second loop, which would turn the arc
        // twice as fast.
        if (!running) {
            running = true;
            layout.post(turn);
        }
    }

    @Override
    public void stop() {
        running = false;
        // Removing the callback also drops a step already queued, so the arc stops at its current
        // angle at once.
        layout.removeCallbacks(turn);
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
