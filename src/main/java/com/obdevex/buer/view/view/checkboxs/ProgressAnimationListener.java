/*
 * Advances an AnimateCheckBox's tick frame by frame, copying the animated value into tickProgress
 * and redrawing; the final frame clears the animating flag.
 */
package com.obdevex.buer.view.view.checkboxs;

import android.animation.ValueAnimator;

class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimateCheckBox checkBox;

    ProgressAnimationListener(AnimateCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        checkBox.tickProgress = value;
        checkBox.invalidate();

        if (value >= 1) {
            checkBox.animating = false;
        }
    }
}
