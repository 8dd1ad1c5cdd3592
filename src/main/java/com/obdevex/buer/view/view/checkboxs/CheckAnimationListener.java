/*
 * Drives the check animation of an AnimateCheckBox: each frame grows its inner radius and redraws,
 * and the final frame marks it checked, notifies the listener with true and starts the tick stage.
 */
package com.obdevex.buer.view.view.checkboxs;

import android.animation.ValueAnimator;

class CheckAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimateCheckBox checkBox;

    CheckAnimationListener(AnimateCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // With size 100, the radius runs from 12 at value 0 to 49 at value 1.
        checkBox.innerRadius = (int) (checkBox.size * 0.125f + checkBox.size * value * 0.37f);
        if (value >= 1) {
            checkBox.checked = true;
            checkBox.animating = false;

            if (checkBox.onCheckedChangeListener != null) {
                checkBox.onCheckedChangeListener.onCheckedChanged(checkBox, true);
            }

            checkBox.startTickAnimation();
        }
        checkBox.invalidate();
    }
}
