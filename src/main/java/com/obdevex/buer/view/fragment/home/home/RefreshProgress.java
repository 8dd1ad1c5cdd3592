/*
 * Turns presenter progress callbacks into the fragment's pull-to-refresh spinner, and shows error
 * text as a tip through App.showTTip.
 */
package com.obdevex.buer.view.fragment.home.home;

import com.obdevex.buer.view.App;

import unnamed.BaseCallback;

class RefreshProgress implements BaseCallback.ProgressListener {
    final HomeItemFragment fragment;

    RefreshProgress(HomeItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showProgress() {
        fragment.pullRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        fragment.pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String s) {
        App.showTTip(fragment.getActivity(), s);
    }
}
