/*
 * Draws a round check box by hand. There is a white ring, an orange disc whose radius grows or
 * shrinks, and a white tick drawn up to a progress fraction. Animations are 200 ms value animators
 * whose listeners update innerRadius and tickProgress. The animating flag keeps a second animation
 * from starting while one runs. Before the view has a size, state changes apply at once with no
 * animation.
 */
package com.obdevex.buer.view.view.checkboxs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box: checking grows an orange disc and then draws a white tick in; unchecking
 * takes the tick back and shrinks the disc.
 */
public class AnimateCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View checkBox, boolean isChecked);
    }

    /**
     * In pixels. The size change handler sets it from size and checked state, and the animation
     * listeners change it after that.
     */
    int innerRadius;
    int size;
    boolean checked;
    /**
     * Guard shared by all four start methods; while it is true, a new animation request is
     * ignored.
     */
    boolean animating;
    /**
     * Runs from 0 to 1: at 0 no tick is drawn, and at 1 the tick's second stroke is full length.
     */
    float tickProgress;
    OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public AnimateCheckBox(Context context) {
        this(context, null);
    }

    public AnimateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps are handled by a toggle listener built around this view.
        setOnClickListener(new ClickToggleListener(this));
    }

    public boolean isChecked() {
        return checked;
    }

    /** Animates to the state once laid out; before that the state is set at once. */
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing: no redraw and no animation.
        if (checked == this.checked) {
            return;
        }
        // A size of 0 means the view has not been laid out yet. The state and tick jump straight
        // to their end values, since there is nothing to animate over.
        if (size == 0) {
            this.checked = checked;
            tickProgress = checked ? 1 : 0;
            invalidate();
        } else if (checked) {
            startCheckAnimation();
        } else {
            startUntickAnimation();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /**
     * The animator always runs 0 to 1 over 200 ms; each start method supplies its own listener
     * that turns that fraction into radius or tick changes.
     */
    private void animate(ValueAnimator.AnimatorUpdateListener listener) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(listener);
        animator.start();
    }

    void startCheckAnimation() {
        // A request made while another animation runs is dropped, not queued.
        if (!animating) {
            animate(new CheckAnimationListener(this));
        }
    }

    void startUncheckAnimation() {
        if (!animating) {
            animate(new UncheckAnimationListener(this));
        }
    }

    void startTickAnimation() {
        if (!animating) {
            animate(new ProgressAnimationListener(this));
        }
    }

    void startUntickAnimation() {
        if (!animating) {
            animate(new ReverseProgressAnimationListener(this));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the shorter side so the drawing stays a circle in a non-square view.
        size = Math.min(w, h);
        // The disc radius matches the current state. For example, size 100 gives 49 when checked
        // and 12 when unchecked.
        innerRadius = (int) (size * (checked ? 0.495f : 0.125f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Center of the square area, used for both x and y.
        float c = size / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 16f);
        paint.setColor(0xFFFFFFFF);
        // The ring is inset by one stroke width. For example, size 64 gives stroke 4, center 32
        // and radius 28.
        canvas.drawCircle(c, c, c - paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFF39B00);
        // The disc shows only while checked or mid-animation. Otherwise its radius is 0 and
        // nothing is drawn.
        canvas.drawCircle(c, c, checked || animating ? innerRadius : 0, paint);
        if (tickProgress > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFFFFF);
            tick.reset();
            tick.moveTo(size * 0.28f, size * 0.5f);
            tick.lineTo(size * 0.45f, size * 0.66f);
            // The end point slides out with progress. At size 100 it moves from (28, 66) at
            // progress 0 to (74, 36) at progress 1.
            tick.lineTo(size * 0.28f + size * 0.46f * tickProgress, size * 0.66f - size * 0.3f * tickProgress);
            canvas.drawPath(tick, paint);
        }
    }
}
