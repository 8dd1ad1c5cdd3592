/*
 * Debounced click handler for the dialog's send-code view; each accepted click checks the mobile
 * field and, if it is filled, requests a code.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

class SendCodeClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PhoneVerifyDialog$$ViewBinder binder;

  final PhoneVerifyDialog dialog;

  SendCodeClickListener(PhoneVerifyDialog$$ViewBinder binder, PhoneVerifyDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.sendCode();
  }
}
