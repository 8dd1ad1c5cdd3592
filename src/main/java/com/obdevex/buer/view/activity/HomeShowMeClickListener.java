/*
 * Turns a debounced click into HomeActivity.showMe(), so a quick double tap on the view runs it
 * once.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeShowMeClickListener extends DebouncingOnClickListener {
  final HomeActivity$$ViewBinder binder;

  final HomeActivity activity;

  HomeShowMeClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.showMe();
  }
}
