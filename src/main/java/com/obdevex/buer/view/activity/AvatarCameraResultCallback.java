/*
 * Handles the camera's result for the avatar picker: on success, the returned image path goes to
 * the personal-info screen, which takes over from there.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class AvatarCameraResultCallback implements Action1<ActivityResult<PersonalInfoActivity, String>> {
    final PersonalInfoActivity activity;

    AvatarCameraResultCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivityResult<PersonalInfoActivity, String> result) {
        // Cancelled picks are ignored. The image goes to targetUI,
        // not the stored field.
        if (result.resultCode() == Activity.RESULT_OK) {
            result.targetUI().handlePickedImage(result.data());
        }
    }
}
