/*
 * Shakes a view up and down: translationY moves between -10 and 10, and the CycleInterpolator
 * repeats that five times within the duration of 1000.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

/**
 * @功能: 垂直方向抖动
 */

public class ShakeVerticalAnimation extends BaseAnimation {

  public ShakeVerticalAnimation() {
    duration = 1000;
  }

  @Override
  public void setAnimation(View view) {
    ObjectAnimator translation =
        ObjectAnimator.ofFloat(view, "translationY", -10, 10);
    translation.setInterpolator(new CycleInterpolator(5));
    animatorSet.playTogether(translation);
  }
}
