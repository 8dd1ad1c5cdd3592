/*
 * Debounced click handler that calls share on the Live screen; rapid repeat clicks are dropped by
 * the Butterknife base class.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShareClick extends DebouncingOnClickListener {
  final Live$$ViewBinder binder;

  final Live live;

  LiveShareClick(Live$$ViewBinder binder, Live live) {
    this.binder = binder;
    this.live = live;
  }

  @Override public void doClick(View view) {
    live.share();
  }
}
