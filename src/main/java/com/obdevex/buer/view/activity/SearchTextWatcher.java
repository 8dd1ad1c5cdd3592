/*
 * Debounces search input by stamping the activity with the time of the latest edit and scheduling
 * a delayed message on the activity's handler.
 */
package com.obdevex.buer.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the search text notes the time and asks SearchHandler to look 300 ms later.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Written before the message is queued, so the stamp is already set by the time any
        // delayed message arrives. Every keystroke queues another message.
        activity.lastSearchTime = System.currentTimeMillis();
        activity.handler.sendEmptyMessageDelayed(0, 300);
    }
}
