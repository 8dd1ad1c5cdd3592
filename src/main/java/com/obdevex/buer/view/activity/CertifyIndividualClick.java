/*
 * Click listener that forwards every tap on its view to CertifyIndividualActivity.certify(), using
 * the activity given at construction.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class CertifyIndividualClick implements View.OnClickListener {
    final CertifyIndividualActivity activity;

    CertifyIndividualClick(CertifyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.certify();
    }
}
