/*
 * Click handler the view binder attaches to ll_followers; after the debouncing base filters
 * repeats, doClick opens FollowActivity in follower mode for the current user.
 */
package com.obdevex.buer.view.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowersClickListener extends DebouncingOnClickListener {

    final MeFragment$$ViewBinder binder;
    final MeFragment fragment;

    FollowersClickListener(MeFragment$$ViewBinder viewBinder, MeFragment target) {
        binder = viewBinder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.startFollowers();
    }
}
