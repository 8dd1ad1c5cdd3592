/*
 * Debounced click handler that calls startLive on the Create screen, with rapid repeat taps
 * dropped by the Butterknife base class.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateStartLiveClick extends DebouncingOnClickListener {
  final Create$$ViewBinder binder;

  final Create create;

  CreateStartLiveClick(Create$$ViewBinder binder, Create create) {
    this.binder = binder;
    this.create = create;
  }

  @Override public void doClick(View view) {
    create.startLive();
  }
}
