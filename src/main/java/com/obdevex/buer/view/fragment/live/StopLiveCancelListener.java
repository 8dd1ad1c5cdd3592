/*
 * Cancel button handler of the stop-live confirmation dialog. It only closes the dialog, so the
 * live keeps running.
 */
package com.obdevex.buer.view.fragment.live;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class StopLiveCancelListener implements OnBtnClickL {
  final Publish publish;
final DialogBuilder dialog;
StopLiveCancelListener(  Publish publish, DialogBuilder dialog){
    this.publish = publish;
    this.dialog = dialog;
  }
@Override
public void onBtnClick(){
    dialog.dismiss();
  }
}
