package com.obdevex.buer.view.activity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickListener;

/**
 * Cancel button handler that only dismisses the dialog and makes no call on the activity.
 */
class CertifyIndividualDialogCancel implements OnBtnClickListener {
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
