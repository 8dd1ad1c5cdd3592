/*
 * Builds a full-width TextView with white text and adds it to the parent, with the gravity and top
 * margin chosen by the direction. It then plays a 250 ms slide in from off the edge and schedules
 * its own removal after the chosen duration, unless that duration is INDEFINITE. Direction and
 * duration start as TOP and SHORT. Call show once per shown bar: the same view object is added to
 * the parent each time, and Android rejects adding a view that already has a parent.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tip bar laid over a window: it slides in from its direction, stays for its duration and
 * forwards clicks while clickable.
 */
public class NoticeBar {

  public enum Direction { LEFT, RIGHT, TOP, BOTTOM }

  public enum Duration { SHORT, LONG, INDEFINITE }

  boolean clickable;
  ClickCallback clickCallback;
  private final ViewGroup parent;
  private final TextView view;
  /**
   * The top margin in pixels. It is applied for every direction except BOTTOM.
   */
  private final int offset;
  private Direction direction = Direction.TOP;
  private Duration duration = Duration.SHORT;

  public NoticeBar(ViewGroup parent, String text, int offset) {
    this.parent = parent;
    this.offset = offset;
    view = new TextView(parent.getContext());
    view.setText(text);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(0xEEF39B00);
    view.setGravity(Gravity.CENTER);
    // Ten density-independent pixels converted to pixels: at density 2.0 the padding is 20 px on
    // each side.
    int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
    view.setPadding(pad, pad, pad, pad);
    view.setOnClickListener(new ClickForwarder(this));
  }

  public void show() {
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        direction == Direction.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
    if (direction != Direction.BOTTOM) {
      lp.topMargin = offset;
    }
    parent.addView(view, lp);
    Animation animation;
    switch (direction) {
      case LEFT:
        // LEFT starts one full width of its own to the left (-1 relative to itself) and slides to
        // its resting place.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        break;
      case RIGHT:
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        break;
      case BOTTOM:
        // BOTTOM starts one full height of its own below and rises into place.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        break;
      default:
        // TOP, the default, starts one full height of its own above and drops in.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        break;
    }
    animation.setDuration(250);
    view.startAnimation(animation);
    long stay;
    switch (duration) {
      case LONG:
        stay = 3500;
        break;
      case INDEFINITE:
        // INDEFINITE returns before anything is scheduled, so the bar stays until dismiss is
        // called.
        return;
      default:
        // SHORT stays 2000 ms. The stay counts from show, so it includes the 250 ms slide.
        stay = 2000;
        break;
    }
    // The delayed dismiss is posted on the bar's own view.
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        dismiss();
      }
    }, stay);
  }

  public void dismiss() {
    // The slide is cleared before removal so that an unfinished animation does not keep running on
    // a detached view.
    view.clearAnimation();
    parent.removeView(view);
  }
}
