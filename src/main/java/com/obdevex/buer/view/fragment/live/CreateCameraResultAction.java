/*
 * Handles the camera result for a live's cover on the create screen, routing the returned image
 * path to the screen carried by the result.
 */
package com.obdevex.buer.view.fragment.live;

import android.app.Activity;

import rx.functions.Action1;

import unnamed.ActivityResult;

/**
 * Applies the cover only on RESULT_OK, and to the UI carried by the result rather than the create
 * field.
 */
class CreateCameraResultAction implements Action1<ActivityResult<Create, String>> {
  final Create create;

  CreateCameraResultAction(Create create) {
    this.create = create;
  }

  @Override
  public void call(ActivityResult<Create, String> result) {
    if (result.resultCode() != Activity.RESULT_OK) {
      result.targetUI().doNothing();
    } else {
      result.targetUI().setCoverImage(result.data());
    }
  }
}
