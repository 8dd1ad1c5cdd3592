/*
 * Debounced click handler that calls SimpleInputActionActivity.modifyWomen();
 * DebouncingOnClickListener drops taps in quick succession, so one double tap does not fire the
 * call twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class SimpleInputModifyWomenClick extends butterknife.internal.DebouncingOnClickListener {
    final SimpleInputActionActivity$$ViewBinder binder;

    final SimpleInputActionActivity activity;

    SimpleInputModifyWomenClick(SimpleInputActionActivity$$ViewBinder binder, SimpleInputActionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.modifyWomen();
    }
}
