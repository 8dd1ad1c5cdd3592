/*
 * Lets a frame layout pass window insets to children that are added after the inset pass has
 * already run. fitSystemWindows records the latest insets, and each addView replays them through
 * the base inset handling.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FixForFitSystemFrameLayout extends FrameLayout {
    private Rect insets = new Rect();
    private Rect childInsets = new Rect();
    public FixForFitSystemFrameLayout(Context context) {
        super(context);
    }

    public FixForFitSystemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixForFitSystemFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Kept so that addView can replay the same insets later.
        this.insets.set(insets);
        super.fitSystemWindows(insets);
        // Returning false reports the insets as not consumed, which leaves them available to other
        // views.
        return false;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A copy is passed so that any change the call makes to its argument leaves the stored
        // insets intact for the next added child.
        childInsets.set(this.insets);
        super.fitSystemWindows(childInsets);
    }
}
