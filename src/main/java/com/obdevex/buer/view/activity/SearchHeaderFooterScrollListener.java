/*
 * Reacts to both the header and the footer over-scroll callbacks of OverScrollView the same way,
 * by passing SearchActivity's toolbar to App.hideInputMethodManager.
 */
package com.obdevex.buer.view.activity;

import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.overscrollview.OverScrollView;

class SearchHeaderFooterScrollListener implements OverScrollView.OnOverScrollListener {
    final SearchActivity activity;

    SearchHeaderFooterScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void headerScroll() {
        App.hideInputMethodManager(activity.getToolBar());
    }

    @Override
    public void footerScroll() {
        App.hideInputMethodManager(activity.getToolBar());
    }
}
