/*
 * A debounced click listener on the live-over popup that sends the user back home through the
 * popup's backHome().
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: the live-over popup's back-home button.
 */
class BackHomeClickListener extends DebouncingOnClickListener {
    final PopupLiveOver$$ViewBinder binder;
    final PopupLiveOver target;

    BackHomeClickListener(PopupLiveOver$$ViewBinder binder, PopupLiveOver target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.backHome();
    }
}
