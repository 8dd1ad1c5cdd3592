/*
 * Draws its bounds as a filled rounded rectangle in a fixed translucent black with anti-aliasing.
 * It reuses one RectF and one Path on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Translucent black pill: the corner radius is half the height, so the ends are semicircles.
 */
public class CircleShadowDrawable extends Drawable {
  private RectF bounds = new RectF();
  private final Paint paint = new Paint();
  private final Path path;

  public CircleShadowDrawable() {
    paint.setColor(0x22000000);
    paint.setAntiAlias(true);
    path = new Path();
  }

  @Override
  public void draw(Canvas canvas) {
    // Rebuilds the path from the current bounds on every draw, so resizing needs no extra
    // handling.
    bounds.set(getBounds());
    // Example: bounds of 200 by 40 give radius 20, so each end is a semicircle 40 high; a square
    // becomes a circle.
    float mRadius = bounds.height() / 2;
    path.reset();
    path.addRoundRect(bounds, mRadius, mRadius, Path.Direction.CCW);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter cf) {

  }

  @Override
  public int getOpacity() {
    return 0;
  }
}
