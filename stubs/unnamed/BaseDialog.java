/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a dialog showing onCreateView's view at widthScale of the screen width with its show animation. */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    private BaseAnimation showAnim;
    private float widthScale = 1;
    private final int gravity;
    private View content;

    public BaseDialog(Context context) {
        this(context, Gravity.CENTER);
    }

    BaseDialog(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimation animation) {
        showAnim = animation;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float scale) {
        widthScale = scale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = onCreateView();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale);
        setContentView(content, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(gravity);
    }

    @Override
    public void show() {
        super.show();
        setUiBeforShow();
        if (showAnim != null) {
            showAnim.playOn(content);
        }
    }
}
