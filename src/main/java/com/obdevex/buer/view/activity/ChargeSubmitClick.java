/*
 * Debounced click handler that starts ChargeActivity.charge(); DebouncingOnClickListener ignores
 * taps in quick succession, so one burst of taps does not submit twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class ChargeSubmitClick extends butterknife.internal.DebouncingOnClickListener {
    final ChargeActivity$$ViewBinder binder;

    final ChargeActivity activity;

    ChargeSubmitClick(ChargeActivity$$ViewBinder binder, ChargeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.charge();
    }
}
