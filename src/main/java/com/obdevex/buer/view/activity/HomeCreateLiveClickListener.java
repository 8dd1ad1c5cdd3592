/*
 * Turns a debounced click into HomeActivity.showCreateLiveActivity(), so a quick double tap opens
 * the create-live page once.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeCreateLiveClickListener extends DebouncingOnClickListener {
  final HomeActivity$$ViewBinder binder;

  final HomeActivity activity;

  HomeCreateLiveClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.showCreateLiveActivity();
  }
}
