/*
 * Click handler the view binder attaches to civ_photo; once the debouncing base lets a click
 * through, doClick opens the current user's personal info screen.
 */
package com.obdevex.buer.view.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {

    final MeFragment$$ViewBinder binder;
    final MeFragment fragment;

    AvatarClickListener(MeFragment$$ViewBinder viewBinder, MeFragment target) {
        binder = viewBinder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.showPersonalInfo();
    }
}
