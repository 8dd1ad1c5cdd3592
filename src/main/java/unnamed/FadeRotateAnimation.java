/*
 * Wobbles a view by rotating it through 10, -10, 6, -6, 3 and -3 degrees back to 0, while the
 * alpha animator holds it at 1.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeRotateAnimation extends BaseAnimation {

  public FadeRotateAnimation() {
    duration = 1000;
  }

  @Override
  public void setAnimation(View view) {
    ObjectAnimator fade =
        ObjectAnimator.ofFloat(view, "alpha", 1, 1,1,1,1,1,1,1);
    ObjectAnimator rotate =
        ObjectAnimator.ofFloat(view, "rotation", 0, 10,-10,6,-6,3,-3,0);
    animatorSet.playTogether(fade,rotate);
  }
}
