package com.obdevex.buer.view.activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyOrgFirstResult implements Action1<ActivityResult<CertifyOrgActivity, String>> {
    final CertifyOrgActivity activity;

    final int position;

    CertifyOrgFirstResult(CertifyOrgActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void call(ActivityResult<CertifyOrgActivity, String> event) {
        // -1 is Activity.RESULT_OK
        if (event.resultCode() == -1) {
            // Stores the path for the slot captured at construction. Results other than RESULT_OK
            // leave that slot unchanged.
            event.targetUI().setImagePath(this.position, event.data());
        }
    }
}
