package com.obdevex.buer.view.activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

class AvatarResultCallbackAlt implements Action1<ActivityResult<PersonalInfoActivity, String>> {
    final PersonalInfoActivity activity;

    AvatarResultCallbackAlt(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ActivityResult<PersonalInfoActivity, String> result) {
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored. The image goes to targetUI,
        // not the stored field.
        if (result.resultCode() == -1) {
            result.targetUI().handlePickedImage(result.data());
        }
    }
}
