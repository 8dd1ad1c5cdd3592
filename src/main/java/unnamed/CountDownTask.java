/*
 * Performs one countdown step per run. A positive remaining count is shown, animated and
 * decremented; at zero the label's text is hidden and its listener, if any, is told.
 */
package unnamed;

import android.view.View;

 class CountDownTask implements Runnable {

  final CountDownLabel label;

  CountDownTask(CountDownLabel label) {
    this.label = label;
  }

  @Override
  public void run() {
    if (label.remaining > 0) {
      label.textView.setText(label.remaining + "");
      label.textView.startAnimation(label.animation);
      label.remaining--;
    } else {
      label.textView.setVisibility(View.GONE);
      if (label.listener != null) {
        label.listener.onCountDownEnd(label);
      }
    }

  }
}
