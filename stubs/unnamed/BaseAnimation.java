/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): an animation played on a dialog's view. */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimation {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        // Scale is not reset in this stub, unlike FlycoAnimation, which also sets scale back to 1.
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
