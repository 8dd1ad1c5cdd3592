/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a bottom sheet slides up from the bottom. */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideBottomEnter extends BaseAnimation {
    public SlideBottomEnter() {
        duration = 300;
    }

    @Override
    public void setAnimation(View view) {
        float from = view.getResources().getDisplayMetrics().heightPixels;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", from, 0));
    }
}
