/*
 * Debounced click handler for the gift window's send view; each accepted click runs the window's
 * single-gift send with its coin check.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

class SendClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GiftWindow$$ViewBinder binder;

  final GiftWindow window;

  SendClickListener(GiftWindow$$ViewBinder binder, GiftWindow window) {
    this.binder = binder;
    this.window = window;
  }

  @Override
  public void doClick(View p0) {
    window.send();
  }
}
