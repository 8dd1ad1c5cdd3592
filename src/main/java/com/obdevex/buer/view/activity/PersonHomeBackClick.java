/*
 * Butter Knife handler that routes a tap on its bound view to PersonHomeActivity.back, with
 * DebouncingOnClickListener ignoring repeat taps that arrive before the first is handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonHomeBackClick extends DebouncingOnClickListener {
    final PersonHomeActivity$$ViewBinder binder;
    final PersonHomeActivity activity;

    PersonHomeBackClick(PersonHomeActivity$$ViewBinder binder, PersonHomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
