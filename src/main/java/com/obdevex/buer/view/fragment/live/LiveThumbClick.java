/*
 * Debounced click handler that calls thumb on the Live screen; the Butterknife base class drops
 * rapid repeat clicks.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveThumbClick extends DebouncingOnClickListener {
  final Live$$ViewBinder binder;

  final Live live;

  LiveThumbClick(Live$$ViewBinder binder, Live live) {
    this.binder = binder;
    this.live = live;
  }

  @Override public void doClick(View view) {
    live.thumb();
  }
}
