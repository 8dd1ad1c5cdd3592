/*
 * Debounced click handler that calls toggleLight on the Publish screen; rapid repeat clicks are
 * dropped by the Butterknife base class first.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishLightClick extends DebouncingOnClickListener {
  final Publish$$ViewBinder binder;

  final Publish publish;

  PublishLightClick(Publish$$ViewBinder binder, Publish publish) {
    this.binder = binder;
    this.publish = publish;
  }

  @Override public void doClick(View view) {
    publish.toggleLight();
  }
}
