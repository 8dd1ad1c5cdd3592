/*
 * On every scroll change of the OverScrollView, passes SearchActivity's toolbar to
 * App.hideInputMethodManager; the four position values are not used.
 */
package com.obdevex.buer.view.activity;

import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.overscrollview.OverScrollView;

class SearchScrollListener implements OverScrollView.OnScrollChangedListener {

    final SearchActivity activity;

    SearchScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        App.hideInputMethodManager(activity.getToolBar());
    }
}
