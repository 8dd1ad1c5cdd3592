/*
 * Debounced handler whose accepted taps call CertifyOrgActivity.getImg1();
 * DebouncingOnClickListener filters taps arriving in quick succession before doClick runs.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class CertifyOrgImg1Click extends butterknife.internal.DebouncingOnClickListener {
    final CertifyOrgActivity$$ViewBinder binder;

    final CertifyOrgActivity activity;

    CertifyOrgImg1Click(CertifyOrgActivity$$ViewBinder binder, CertifyOrgActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getImg1();
    }
}
