/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a dialog that sits at the bottom of the screen, full width. */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {
    protected Context context;

    /**
     * animateView and dismissAnim's animation are ignored in this stub, unlike FlycoDialog, which
     * animates both.
     */
    public BottomBaseDialog(Context context, View animateView) {
        super(context, Gravity.BOTTOM);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimation animation) {
        return (T) this;
    }
}
