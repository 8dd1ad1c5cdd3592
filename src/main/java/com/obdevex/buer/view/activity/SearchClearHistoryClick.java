/*
 * Butter Knife handler that forwards a tap to SearchActivity.onClearHistoryClick, with the
 * debouncing base class dropping repeat taps that come before the first has been handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClearHistoryClick extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchClearHistoryClick(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClearHistoryClick();
    }
}
