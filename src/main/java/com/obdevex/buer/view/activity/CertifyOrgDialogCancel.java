/*
 * Cancel-button handler for a CertifyOrgActivity dialog whose whole action is dismissing the
 * DialogBuilder it was built with, leaving the activity untouched.
 */
package com.obdevex.buer.view.activity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class CertifyOrgDialogCancel implements OnBtnClickL {
    final CertifyOrgActivity activity;

    final DialogBuilder dialog;

    CertifyOrgDialogCancel(CertifyOrgActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
