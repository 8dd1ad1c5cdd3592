package com.obdevex.buer.view.activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyIndividualSecondResult implements Action1<ActivityResult<CertifyIndividualActivity, String>> {
    final CertifyIndividualActivity activity;

    CertifyIndividualSecondResult(CertifyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivityResult<CertifyIndividualActivity, String> event) {
        // -1 is Activity.RESULT_OK
        if (event.resultCode() == -1) {
            // Same handling as the first result: the path is shown only on RESULT_OK, through the
            // event's target.
            event.targetUI().showHoldImg(event.data());
        }
    }
}
