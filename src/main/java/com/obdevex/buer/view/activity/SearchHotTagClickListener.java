/*
 * Runs a search for the tag name fixed at construction: it records the name as lastKeyword, shows
 * it in searchInput, moves focus to focusView, then calls performSearch.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class SearchHotTagClickListener implements View.OnClickListener {
    final SearchActivity activity;
    final String tagName;

    SearchHotTagClickListener(SearchActivity activity, String tagName) {
        this.activity = activity;
        this.tagName = tagName;
    }

    @Override
    public void onClick(View view) {
        activity.lastKeyword = tagName;
        activity.searchInput.setText(tagName);
        activity.focusView.requestFocus();
        activity.performSearch();
    }
}
