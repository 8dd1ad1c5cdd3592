/*
 * A debounced click listener for the playback share button; it forwards to the live screen's
 * share().
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The playback share button also calls share(), debounced the same way.
 */
class LivePlaybackShareClick extends DebouncingOnClickListener {
  final Live$$ViewBinder binder;

  final Live live;

  LivePlaybackShareClick(Live$$ViewBinder binder, Live live) {
    this.binder = binder;
    this.live = live;
  }

  /**
   * The debouncing parent filters rapid repeat taps before this runs.
   */
  @Override public void doClick(View view) {
    live.share();
  }
}
