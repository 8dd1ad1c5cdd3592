/*
 * Timer callback for SplashActivity: when it fires while finished3 is still false, it opens
 * HomeActivity and finishes the splash, so back does not return to it.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;

import rx.functions.Action1;

class SplashTimerAction implements Action1<Long> {
    final SplashActivity activity;

    SplashTimerAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        if (!activity.finished3) {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
