/*
 * Debounced handler whose accepted taps call CertifyOrgActivity.getImg2();
 * DebouncingOnClickListener filters taps arriving in quick succession before doClick runs.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class CertifyOrgImg2Click extends butterknife.internal.DebouncingOnClickListener {
    final CertifyOrgActivity$$ViewBinder binder;

    final CertifyOrgActivity activity;

    CertifyOrgImg2Click(CertifyOrgActivity$$ViewBinder binder, CertifyOrgActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getImg2();
    }
}
