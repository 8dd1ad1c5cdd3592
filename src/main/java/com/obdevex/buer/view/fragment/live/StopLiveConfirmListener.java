/*
 * Confirm button handler of the stop-live dialog. It closes the dialog and then, if a live is
 * known, asks the presenter to stop publishing with the live id and the elapsed live time.
 */
package com.obdevex.buer.view.fragment.live;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class StopLiveConfirmListener implements OnBtnClickL {
  final Publish publish;
final DialogBuilder dialog;
StopLiveConfirmListener(  Publish publish, DialogBuilder dialog){
    this.publish = publish;
    this.dialog = dialog;
  }
@Override
public void onBtnClick(){
    dialog.dismiss();
    if (publish.liveInfo != null) {
      publish.publishPresenter.stopPublish(publish.liveInfo.id,publish.roomHelper.getLiveTime());
    }
  }
}
