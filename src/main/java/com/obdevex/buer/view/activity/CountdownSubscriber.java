/*
 * Counts down on LoginActivity's verification-code button: each elapsed-second value shows the
 * seconds left, and when time runs out or the activity is finished the button is re-enabled and
 * the subscription stops.
 */
package com.obdevex.buer.view.activity;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber<Long> {
    final LoginActivity activity;

    CountdownSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
    }

    public void onNext(Long elapsed) {
        // 120 second countdown before a new verification code can be requested
        long remaining = 120L - elapsed;
        // Elapsed 5 shows "115" plus the seconds suffix, and elapsed 120 still shows 0; only
        // elapsed 121 makes remaining negative, which restores the button text.
        if (remaining < 0L || activity.isFinished()) {
            activity.tvGetCode.setEnabled(true);
            activity.tvGetCode.setText(App.getStr(R.string.get_verify_code));
            unsubscribe();
        } else {
            activity.tvGetCode.setText(remaining + App.getStr(R.string.seconds));
            if (App.isDebug()) {
                System.out.println("时间:" + elapsed);
            }
        }
    }
}
