/*
 * Schedules, on the main looper, one CountDownTask per second, each holding this label. The
 * package-private fields are the state those tasks share: the count left, the view, the scale
 * animation and the listener told at the end.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * Counts down in a label once a second: count, …, 1, then hides it and tells the listener.
 */
public class CountDownLabel {

    public interface CountDownListener {
        void onCountDownEnd(CountDownLabel label);
    }

    int remaining;
    final TextView textView;
    final Animation animation;
    CountDownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountDownLabel(TextView textView, int count) {
        this.textView = textView;
        this.remaining = count;
        // Shrinks each number from double size to normal around the view's centre in 800 ms,
        // inside each one-second tick.
        animation = new ScaleAnimation(2f, 1f, 2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        textView.setVisibility(View.VISIBLE);
        // runs is fixed before the loop. Example: count 3 posts four tasks at 0, 1, 2 and 3 s, one
        // for each of 3, 2 and 1 and one to end.
        for (int i = 0, runs = remaining + 1; i < runs; i++) {
            handler.postDelayed(new CountDownTask(this), i * 1000L);
        }
    }
}
