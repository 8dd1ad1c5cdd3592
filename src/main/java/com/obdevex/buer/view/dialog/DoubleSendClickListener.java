/*
 * Debounced click handler for the gift window's double-send view; each accepted click hands off to
 * the window's batching double send.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

class DoubleSendClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GiftWindow$$ViewBinder binder;

  final GiftWindow window;

  DoubleSendClickListener(GiftWindow$$ViewBinder binder, GiftWindow window) {
    this.binder = binder;
    this.window = window;
  }

  @Override
  public void doClick(View p0) {
    window.doubleSend();
  }
}
