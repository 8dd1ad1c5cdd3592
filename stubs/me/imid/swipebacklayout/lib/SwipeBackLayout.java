/*
 * Stand-in for SwipeBackLayout (not served): holds the activity's content; a drag from the left
 * edge across a third of the width, or scrollToFinishActivity, slides the content out and
 * finishes the activity.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private Activity activity;
    private View content;
    private float downX = -1;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a press in the left twentieth of the width starts a drag in this stub, and
            // speed is ignored; the library uses a dp-sized edge and also finishes on a rightward
            // fling.
            downX = ev.getX() < getWidth() / 20f ? ev.getX() : -1;
        }
        return downX >= 0 && ev.getAction() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downX < 0) {
            return false;
        }
        float dx = Math.max(0, ev.getX() - downX);
        content.setTranslationX(dx);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (dx > getWidth() / 3f) {
                scrollToFinishActivity();
            } else {
                content.setTranslationX(0);
            }
            downX = -1;
        }
        return true;
    }

    public void scrollToFinishActivity() {
        content.animate().translationX(getWidth()).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }).start();
    }
}
