/*
 * Finishes CertifyOrgActivity whenever the dialog it listens to is dismissed, whether by a button,
 * back or any other route.
 */
package com.obdevex.buer.view.activity;

import android.content.DialogInterface;

class CertifyOrgDismissListener implements DialogInterface.OnDismissListener {
    final CertifyOrgActivity activity;

    CertifyOrgDismissListener(CertifyOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
