package com.obdevex.buer.view.activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyOrgSecondResult implements Action1<ActivityResult<CertifyOrgActivity, String>> {
    final CertifyOrgActivity activity;

    final int position;

    CertifyOrgSecondResult(CertifyOrgActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void call(ActivityResult<CertifyOrgActivity, String> event) {
        // -1 is Activity.RESULT_OK
        if (event.resultCode() == -1) {
            // The path goes to the slot fixed when this handler was built. Only RESULT_OK results
            // are applied.
            event.targetUI().setImagePath(this.position, event.data());
        }
    }
}
