/*
 * Click listener that switches the camera used by the Create screen's preview.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

class CreateToggleCameraClick implements View.OnClickListener {
  final Create create;

  CreateToggleCameraClick(Create create) {
    this.create = create;
  }

  @Override
  public void onClick(View view) {
    // Taps made before the preview exists do nothing.
    if (create.cameraPreview != null) {
      create.cameraPreview.toggleCamera();
    }
  }
}
