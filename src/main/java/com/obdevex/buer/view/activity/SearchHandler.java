package com.obdevex.buer.view.activity;

import android.os.Handler;
import android.os.Message;

class SearchHandler extends Handler {
    final SearchActivity activity;

    SearchHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // debounce: only react once 300 ms have passed since the last change
        if(System.currentTimeMillis() - activity.lastSearchTime >= 300) {
            // For a change at 1000 ms, a message at 1200 is skipped and one at 1300 fires. Zero
            // lets any later message through.
            activity.lastSearchTime = 0;
            activity.onSearchTextChanged();
        }
    }
}
