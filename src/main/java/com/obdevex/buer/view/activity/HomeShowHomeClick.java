/*
 * Debounced click handler that calls HomeActivity.showHome(), with DebouncingOnClickListener
 * filtering repeated taps that arrive in quick succession.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class HomeShowHomeClick extends butterknife.internal.DebouncingOnClickListener {
    final HomeActivity$$ViewBinder binder;

    final HomeActivity activity;

    HomeShowHomeClick(HomeActivity$$ViewBinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showHome();
    }
}
