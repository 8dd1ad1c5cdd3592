/*
 * Shrinks the inner radius of an AnimateCheckBox frame by frame and, on the final frame, clears
 * its checked state and notifies the listener with false.
 */
package com.obdevex.buer.view.view.checkboxs;

import android.animation.ValueAnimator;

class UncheckAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimateCheckBox checkBox;

    UncheckAnimationListener(AnimateCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // With size 100, the radius runs from 50 at value 0 to 12 at value 1.
        checkBox.innerRadius = (int) (checkBox.size * 0.125f + (1 - value) * checkBox.size * 0.375f);
        if (value >= 1) {
            checkBox.checked = false;
            checkBox.animating = false;
            if (checkBox.onCheckedChangeListener != null) {
                checkBox.onCheckedChangeListener.onCheckedChanged(checkBox, false);
            }
        }

        checkBox.invalidate();
    }
}
