/*
 * Calls SearchActivity.cancelClick when its bound view is tapped; the DebouncingOnClickListener
 * base class ignores taps that arrive before the previous one is handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCancelClick extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchCancelClick(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.cancelClick();
    }
}
