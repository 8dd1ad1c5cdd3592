package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second view that also calls share(), debounced the same way.
 */
class LiveShareAltClick extends DebouncingOnClickListener {
  final Live$$ViewBinder binder;

  final Live live;

  LiveShareAltClick(Live$$ViewBinder binder, Live live) {
    this.binder = binder;
    this.live = live;
  }

  @Override public void doClick(View view) {
    live.share();
  }
}
