package com.obdevex.buer.view.activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyIndividualFirstResult implements Action1<ActivityResult<CertifyIndividualActivity, String>> {
    final CertifyIndividualActivity activity;

    CertifyIndividualFirstResult(CertifyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivityResult<CertifyIndividualActivity, String> event) {
        // -1 is Activity.RESULT_OK
        if (event.resultCode() == -1) {
            // Reads the target from the event, not the stored activity. Any result code other than
            // RESULT_OK is ignored.
            event.targetUI().showHoldImg(event.data());
        }
    }
}
