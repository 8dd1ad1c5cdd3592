/*
 * Debounced click handler that calls WithDrawActivity.withDraw(); DebouncingOnClickListener
 * filters taps in quick succession, so a double tap does not request twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class WithDrawClick extends butterknife.internal.DebouncingOnClickListener {
    final WithDrawActivity$$ViewBinder binder;

    final WithDrawActivity activity;

    WithDrawClick(WithDrawActivity$$ViewBinder binder, WithDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.withDraw();
    }
}
