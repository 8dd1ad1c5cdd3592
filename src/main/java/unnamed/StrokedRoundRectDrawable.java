/*
 * Draws a pill-shaped background: a filled rounded rectangle with a stroke on top, inset from the
 * drawable bounds by a margin on every side. onBoundsChange and setMargin both recompute the inset
 * rectangle, and draw derives the corner radius from its height.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.obdevex.buer.view.App;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class StrokedRoundRectDrawable extends Drawable {
    private static final int DEFAULT_MARGIN = (int) App.dip2px(2);

    private int margin = DEFAULT_MARGIN;
    protected final Paint strokePaint = new Paint();
    private final Paint fillPaint;
    protected final RectF bounds;
    protected float radius;

    public StrokedRoundRectDrawable(int borderColor, int backColor, int width) {
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(width);
        // A zero width gives the stroke color 0, so no border is drawn.
        strokePaint.setColor(width == 0 ? 0 : borderColor);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(backColor);
        bounds = new RectF();
    }

    public void draw(Canvas canvas) {
        radius = computeRadius();
        // The fill goes first so the stroke stays visible over it.
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        canvas.drawRoundRect(bounds, radius, radius, strokePaint);
    }

    private float computeRadius() {
        // Half the height makes the ends fully round: bounds 0,0,100,40 with margin 4 give a
        // 4,4,96,36 rectangle and radius 16.
        return bounds.height() / 2;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getOpacity() {
        return -3;
    }

    private void updateBounds(Rect bounds) {
        // setMargin passes null, so the current drawable bounds are reused.
        if (bounds == null) {
            bounds = getBounds();
        }
        this.bounds.set(bounds.left + margin,
                bounds.top + margin,
                bounds.right - margin,
                bounds.bottom - margin);
    }


    public void setMargin(int margin) {
        this.margin = margin;
        updateBounds(null);
        invalidateSelf();
    }


    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }
}
