/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a dialog that sits at the bottom of the screen, full width. */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class nh<T extends nh<T>> extends BaseDialog<T> {
    protected Context d;

    public nh(Context context, View animateView) {
        super(context, Gravity.BOTTOM);
        d = context;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimation animation) {
        return (T) this;
    }
}
