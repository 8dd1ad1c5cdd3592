/*
 * Calls PersonHomeActivity.startFollowings when its bound view is tapped; Butter Knife's
 * debouncing base class keeps a quick double tap from calling it twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonHomeFollowingsClick extends DebouncingOnClickListener {
    final PersonHomeActivity$$ViewBinder binder;
    final PersonHomeActivity activity;

    PersonHomeFollowingsClick(PersonHomeActivity$$ViewBinder binder, PersonHomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.startFollowings();
    }

}
