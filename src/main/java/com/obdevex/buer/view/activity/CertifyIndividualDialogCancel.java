/*
 * Cancel-button handler for a CertifyIndividualActivity dialog; pressing it only dismisses the
 * DialogBuilder passed in, leaving the activity's state unchanged.
 */
package com.obdevex.buer.view.activity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class CertifyIndividualDialogCancel implements OnBtnClickL {
    final CertifyIndividualActivity activity;

    final DialogBuilder dialog;

    CertifyIndividualDialogCancel(CertifyIndividualActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
