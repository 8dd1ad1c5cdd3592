/*
 * Dialog button handler that sets the session's show-create-live-tip flag to false, then dismisses
 * the dialog holding the button.
 */
package com.obdevex.buer.view.fragment.live;

import unnamed.OnBtnClickL;
import unnamed.DialogBuilder;
import unnamed.UserSession;

class CreateTipDismissListener implements OnBtnClickL {
  final Create create;

  final DialogBuilder dialog;

  CreateTipDismissListener(Create create, DialogBuilder dialog) {
    this.create = create;
    this.dialog = dialog;
  }

  @Override
  public void onBtnClick() {
    UserSession.getInstance().setShowCreateLiveTip(false);
    dialog.dismiss();
  }
}
