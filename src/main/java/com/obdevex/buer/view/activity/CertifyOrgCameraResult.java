/*
 * Handles the camera result on the organisation certification screen. A single handler serves one
 * image slot, chosen by the position given when it is built, so each slot needs its own instance.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class CertifyOrgCameraResult implements Action1<ActivityResult<CertifyOrgActivity, String>> {
    final CertifyOrgActivity activity;

    final int position;

    CertifyOrgCameraResult(CertifyOrgActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void call(ActivityResult<CertifyOrgActivity, String> event) {
        if (event.resultCode() == Activity.RESULT_OK) {
            // Stores the path for the slot captured at construction. Results other than RESULT_OK
            // leave that slot unchanged.
            event.targetUI().setImagePath(this.position, event.data());
        }
    }
}
