/*
 * Finishes CertifyIndividualActivity whenever the dialog it is registered on is dismissed, so
 * closing that dialog by any route also closes the screen.
 */
package com.obdevex.buer.view.activity;

import android.content.DialogInterface;

class CertifyIndividualDismissListener implements DialogInterface.OnDismissListener {
    final CertifyIndividualActivity activity;

    CertifyIndividualDismissListener(CertifyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
