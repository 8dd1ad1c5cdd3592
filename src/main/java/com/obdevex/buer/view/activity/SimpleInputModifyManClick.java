/*
 * Debounced click handler that calls SimpleInputActionActivity.modifyMan();
 * DebouncingOnClickListener drops taps in quick succession, so one double tap does not fire the
 * call twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class SimpleInputModifyManClick extends butterknife.internal.DebouncingOnClickListener {
    final SimpleInputActionActivity$$ViewBinder binder;

    final SimpleInputActionActivity activity;

    SimpleInputModifyManClick(SimpleInputActionActivity$$ViewBinder binder, SimpleInputActionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.modifyMan();
    }
}
