/*
 * Bridges the countdown to the publish screen: when the countdown ends, it starts the live room
 * with the live id and new-live flag captured at creation.
 */
package com.obdevex.buer.view.fragment.live;

import unnamed.CountDownLabel;

class CountDownEndListener implements CountDownLabel.CountDownListener {
  final Publish publish;
final String liveId;
final boolean isNewLive;
CountDownEndListener(  Publish publish, String liveId, boolean isNewLive){
    this.publish = publish;
    this.liveId = liveId;
    this.isNewLive = isNewLive;
  }
@Override
public void onCountDownEnd(CountDownLabel label){
    publish.startLiveRoom(liveId, isNewLive);
  }
}
