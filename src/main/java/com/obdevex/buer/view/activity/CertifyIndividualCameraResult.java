/*
 * Handles the camera result on the individual certification screen. A successful capture's image
 * path is shown there as the held-ID photo.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyIndividualCameraResult implements Action1<ActivityResult<CertifyIndividualActivity, String>> {
    final CertifyIndividualActivity activity;

    CertifyIndividualCameraResult(CertifyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivityResult<CertifyIndividualActivity, String> event) {
        if (event.resultCode() == Activity.RESULT_OK) {
            // Reads the target from the event, not the stored activity. Any result code other than
            // RESULT_OK is ignored.
            event.targetUI().showHoldImg(event.data());
        }
    }
}
