/*
 * Calls MyExpActivity.back when its bound view is tapped; the debouncing Butter Knife base class
 * drops taps that come before the previous one is handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyExpBackClick extends DebouncingOnClickListener {
    final MyExpActivity$$ViewBinder binder;
    final MyExpActivity activity;

    MyExpBackClick(MyExpActivity$$ViewBinder viewBinder,
                   MyExpActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
