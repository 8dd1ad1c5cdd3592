/*
 * Each addFavor call adds a heart-glyph TextView placed over the anchor view, converted into this
 * layout's coordinates. It then animates the heart upward with a random sideways drift while
 * fading it out, and removes it when the animation ends. Without an anchor, the start point comes
 * only from this layout's own window position. release stops all running hearts and clears them at
 * once.
 */
package com.obdevex.buer.view.view.liveviews.heartview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Floats hearts up from the anchor view, each in a colour of its own, fading out as they rise.
 */
public class HeartLayout extends RelativeLayout {
    private static final int[] COLORS = {0xFFF39B00, 0xFFEC407A, 0xFF42A5F5, 0xFF66BB6A, 0xFFAB47BC};
    private final Random random = new Random();
    private View anchor;

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        // Each heart gets one of the five colours, picked uniformly and independently of earlier
        // hearts.
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        int[] mine = new int[2];
        int[] from = new int[2];
        getLocationInWindow(mine);
        if (anchor != null) {
            anchor.getLocationInWindow(from);
        }
        // Both positions are window coordinates, so their difference places the heart over the
        // anchor in this layout's frame. For example, an anchor at window y 900 and this layout at
        // y 100 give y 760 after the 40 px lift, which is clamped at 0.
        heart.setX(from[0] - mine[0]);
        heart.setY(Math.max(0, from[1] - mine[1] - 40));
        addView(heart);
        // The rise is half this layout's height plus 100 px, and the sideways drift is -60 to 59
        // px. The end action removes the heart so finished ones do not build up as children.
        heart.animate().translationYBy(-getHeight() / 2f - 100).translationXBy(random.nextInt(120) - 60)
                .alpha(0).setDuration(2000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                }).start();
    }

    public void release() {
        // Cancelling first means the end actions do not run, because they fire only when an
        // animation ends normally; removeAllViews then drops every heart in one step.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }
}
