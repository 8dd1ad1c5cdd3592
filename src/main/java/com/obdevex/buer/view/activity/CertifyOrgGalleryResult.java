/*
 * Handles the gallery result on the organisation certification screen. The position given at
 * construction picks which image slot receives the path, so there is one handler per slot.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyOrgGalleryResult implements Action1<ActivityResult<CertifyOrgActivity, String>> {
    final CertifyOrgActivity activity;

    final int position;

    CertifyOrgGalleryResult(CertifyOrgActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void call(ActivityResult<CertifyOrgActivity, String> event) {
        if (event.resultCode() == Activity.RESULT_OK) {
            // The path goes to the slot fixed when this handler was built. Only RESULT_OK results
            // are applied.
            event.targetUI().setImagePath(this.position, event.data());
        }
    }
}
