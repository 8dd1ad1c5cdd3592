/*
 * Debounced click handler that calls CertifyOrgActivity.certify(); ButterKnife's
 * DebouncingOnClickListener drops taps arriving in quick succession, so a double tap does not
 * certify twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class CertifyOrgClick extends butterknife.internal.DebouncingOnClickListener {
    final CertifyOrgActivity$$ViewBinder binder;

    final CertifyOrgActivity activity;

    CertifyOrgClick(CertifyOrgActivity$$ViewBinder binder, CertifyOrgActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.certify();
    }
}
