/*
 * Handles the gallery result on the individual certification screen. The picked image path is
 * shown as the held-ID photo in the same way as a camera capture.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyIndividualGalleryResult implements Action1<ActivityResult<CertifyIndividualActivity, String>> {
    final CertifyIndividualActivity activity;

    CertifyIndividualGalleryResult(CertifyIndividualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivityResult<CertifyIndividualActivity, String> event) {
        if (event.resultCode() == Activity.RESULT_OK) {
            // Same handling as the camera result: the path is shown only on RESULT_OK, through the
            // event's target.
            event.targetUI().showHoldImg(event.data());
        }
    }
}
