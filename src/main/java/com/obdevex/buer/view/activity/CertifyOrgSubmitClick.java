/*
 * Plain click listener, with no debouncing, that calls CertifyOrgActivity.certify() on every tap.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class CertifyOrgSubmitClick implements View.OnClickListener {
    final CertifyOrgActivity activity;

    CertifyOrgSubmitClick(CertifyOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.certify();
    }
}
