/*
 * OK-button handler for a CertifyIndividualActivity dialog; like the cancel handler it only
 * dismisses the DialogBuilder passed in, so both buttons act the same here.
 */
package com.obdevex.buer.view.activity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class CertifyIndividualDialogOk implements OnBtnClickL {
    final CertifyIndividualActivity activity;

    final DialogBuilder dialog;

    CertifyIndividualDialogOk(CertifyIndividualActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
