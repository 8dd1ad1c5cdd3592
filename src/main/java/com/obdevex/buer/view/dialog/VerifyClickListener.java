/*
 * Debounced click handler for the dialog's confirm view; each accepted click checks both fields
 * and, if both are filled, submits verification.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

class VerifyClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PhoneVerifyDialog$$ViewBinder binder;

  final PhoneVerifyDialog dialog;

  VerifyClickListener(PhoneVerifyDialog$$ViewBinder binder, PhoneVerifyDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.verify();
  }
}
