/*
 * Debounced click handler on the camera button. It switches between the front and back camera
 * through the publish screen.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleCameraListener extends DebouncingOnClickListener {
  final Publish$$ViewBinder binder;
final Publish publish;
ToggleCameraListener(  Publish$$ViewBinder binder, Publish publish){
    this.binder = binder;
    this.publish = publish;
  }
@Override
public void doClick(View view){
    publish.toggleCamera();
  }
}
