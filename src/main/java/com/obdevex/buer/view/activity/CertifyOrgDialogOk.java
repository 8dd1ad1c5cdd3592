/*
 * OK-button handler for a CertifyOrgActivity dialog; it only dismisses the DialogBuilder it holds,
 * the same as the cancel handler.
 */
package com.obdevex.buer.view.activity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class CertifyOrgDialogOk implements OnBtnClickL {
    final CertifyOrgActivity activity;

    final DialogBuilder dialog;

    CertifyOrgDialogOk(CertifyOrgActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
