/*
 * Drives the send-code button's countdown text from a once-per-second tick stream. It restores the
 * button when the count runs out or the dialog is no longer showing.
 */
package com.obdevex.buer.view.dialog;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber<Long> {
  final PhoneVerifyDialog dialog;

  CountdownSubscriber(PhoneVerifyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onNext(Long time) {
    final long TOTAL_TIME = 120;

    // time is the tick count from 0, so tick 5 shows 115 and tick 120 shows 0. Tick 121 gives -1,
    // which restores the button and ends the subscription.
    long remaining = TOTAL_TIME - time;
    if (remaining < 0 || !dialog.isShowing()) {
      dialog.tvSendCode.setEnabled(true);
      dialog.tvSendCode.setText(App.getStr(R.string.get_verify_code));
      unsubscribe();
    } else {
      dialog.tvSendCode.setText(remaining + App.getStr(R.string.seconds));
      if (App.isDebug()) {
        System.out.println("时间:" + time);
      }
    }
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {

  }
}
