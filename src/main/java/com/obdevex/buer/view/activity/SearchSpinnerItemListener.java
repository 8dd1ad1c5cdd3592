/*
 * Searches for the item picked in SearchSpinner: the item string becomes lastKeyword and the input
 * text, focus moves to focusView, and performSearch runs.
 */
package com.obdevex.buer.view.activity;

import com.obdevex.buer.view.dialog.SearchSpinner;

class SearchSpinnerItemListener implements SearchSpinner.ItemSelectedListener {
    final SearchActivity activity;

    SearchSpinnerItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String item) {
        activity.lastKeyword = item;
        activity.searchInput.setText(item);
        activity.focusView.requestFocus();
        activity.performSearch();
    }
}
