/*
 * A debounced click listener: the close button of the room's top bar calls stopLive().
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: the close button stops or leaves the live.
 */
class StopLiveClickListener extends DebouncingOnClickListener {
    final LiveTopArea$$ViewBinder binder;
    final LiveTopArea target;

    StopLiveClickListener(LiveTopArea$$ViewBinder binder, LiveTopArea target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.stopLive();
    }
}
