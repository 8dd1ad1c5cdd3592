package com.obdevex.buer.view.dialog;

import unnamed.DialogBuilder;
import unnamed.DialogButtonListener;

/**
 * Only dismisses the low-coin dialog.
 */
class CloseDialogListener implements DialogButtonListener {
  final GiftWindow window;

  final DialogBuilder dialog;

  CloseDialogListener(GiftWindow window, DialogBuilder dialog) {
    this.window = window;
    this.dialog = dialog;
  }

  @Override
  public void onBtnClick() {
    dialog.dismiss();
  }
}
