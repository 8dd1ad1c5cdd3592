/*
 * Debounced click handler that calls sendPocket on the Live screen; the Butterknife base class
 * drops rapid repeat clicks.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSendPocketClick extends DebouncingOnClickListener {
  final Live$$ViewBinder binder;

  final Live live;

  LiveSendPocketClick(Live$$ViewBinder binder, Live live) {
    this.binder = binder;
    this.live = live;
  }

  @Override public void doClick(View view) {
    live.sendPocket();
  }
}
