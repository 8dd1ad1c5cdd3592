/*
 * A debounced click listener: a tap on the host area of the room's top bar opens the host's info
 * card through showHostInfo().
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: the host area opens the host's card.
 */
class HostAreaClickListener extends DebouncingOnClickListener {
    final LiveTopArea$$ViewBinder binder;
    final LiveTopArea target;

    HostAreaClickListener(LiveTopArea$$ViewBinder binder, LiveTopArea target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.showHostInfo();
    }
}
