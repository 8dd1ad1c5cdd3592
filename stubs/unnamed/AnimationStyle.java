/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a centre dialog drops in from above as it fades in. */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationStyle extends BaseAnimation {
    @Override
    public void setAnimation(View view) {
        float from = -view.getResources().getDisplayMetrics().heightPixels / 4f;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                ObjectAnimator.ofFloat(view, "translationY", from, 0));
    }
}
