/*
 * Forwards a tap on its bound view to CertifyIndividualActivity.chooseHoldImg through Butter
 * Knife's DebouncingOnClickListener, which drops repeat taps that arrive before the first one is
 * handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertifyHoldImgClick extends DebouncingOnClickListener {
    final CertifyIndividualActivity$$ViewBinder binder;
    final CertifyIndividualActivity activity;

    CertifyHoldImgClick(CertifyIndividualActivity$$ViewBinder binder, CertifyIndividualActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.chooseHoldImg();
    }
}
