/*
 * Debounced click handler that calls playPause on the Live screen; rapid repeat clicks are dropped
 * by the Butterknife base class.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePlayPauseClick extends DebouncingOnClickListener {
  final Live$$ViewBinder binder;

  final Live live;

  LivePlayPauseClick(Live$$ViewBinder binder, Live live) {
    this.binder = binder;
    this.live = live;
  }

  @Override public void doClick(View view) {
    live.playPause();
  }
}
