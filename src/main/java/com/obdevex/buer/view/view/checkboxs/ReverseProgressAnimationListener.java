/*
 * Runs the tick backwards: tickProgress is 1 minus the animated value, so it falls from 1 to 0.
 */
package com.obdevex.buer.view.view.checkboxs;

import android.animation.ValueAnimator;

class ReverseProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimateCheckBox checkBox;

    ReverseProgressAnimationListener(AnimateCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        checkBox.tickProgress = 1 - value;
        checkBox.invalidate();

        if (value >= 1) {
            checkBox.animating = false;
            // The uncheck stage starts only once the tick is fully gone, so the two steps play one
            // after the other.
            checkBox.startUncheckAnimation();
        }
    }
}
