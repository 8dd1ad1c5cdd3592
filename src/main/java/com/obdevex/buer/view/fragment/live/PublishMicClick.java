/*
 * Debounced click handler that calls toggleMic on the Publish screen; the Butterknife base class
 * drops rapid repeat clicks before doClick.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishMicClick extends DebouncingOnClickListener {
  final Publish$$ViewBinder binder;

  final Publish publish;

  PublishMicClick(Publish$$ViewBinder binder, Publish publish) {
    this.binder = binder;
    this.publish = publish;
  }

  @Override public void doClick(View view) {
    publish.toggleMic();
  }
}
