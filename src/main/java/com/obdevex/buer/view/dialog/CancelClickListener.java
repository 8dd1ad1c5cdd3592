/*
 * Debounced click handler for the phone-verify dialog's cancel view; each accepted click only
 * dismisses that dialog.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

class CancelClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PhoneVerifyDialog$$ViewBinder binder;

  final PhoneVerifyDialog dialog;

  CancelClickListener(PhoneVerifyDialog$$ViewBinder binder, PhoneVerifyDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.dismiss();
  }
}
