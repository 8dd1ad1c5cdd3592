/*
 * Reports every focus gain or loss on its view to SearchActivity.onInputFocusChanged, passing the
 * new focus state unchanged.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchActivity activity;

    SearchFocusListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.onInputFocusChanged(hasFocus);
    }
}
