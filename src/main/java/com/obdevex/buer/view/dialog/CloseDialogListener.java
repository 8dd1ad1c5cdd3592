/*
 * Button callback for the gift window's coin prompt that only dismisses the prompt and leaves the
 * gift window as it was.
 */
package com.obdevex.buer.view.dialog;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class CloseDialogListener implements OnBtnClickL {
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
