/*
 * Toggles following on PersonHomeActivity through its userPresenter: the flag fixed at
 * construction picks unfollow when already followed and follow otherwise, so the listener must be
 * replaced once that state changes, or taps repeat the same call.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class PersonHomeFollowClick implements View.OnClickListener {
    final PersonHomeActivity activity;
    final boolean followed;

    PersonHomeFollowClick(PersonHomeActivity personHomeActivity, boolean follow) {
        this.activity = personHomeActivity;
        this.followed = follow;
    }

    @Override
    public void onClick(View view) {
        if(followed) {
            activity.userPresenter.unfollow();
        }else {
            activity.userPresenter.follow();
        }

    }
}
