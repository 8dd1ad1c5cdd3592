/*
 * Restarts playback for the Live screen: when playType is 2 it resumes the existing player if
 * there is one, and otherwise it calls startPlayer.
 */
package com.obdevex.buer.view.fragment.live;

class LiveResumeRunnable implements Runnable {
  final Live live;

  LiveResumeRunnable(Live live) {
    this.live = live;
  }

  @Override
  public void run() {
    if (live.playType == 2) {
      if (live.livePlayer != null) {
        live.livePlayer.resume();
      }
    } else {
      live.startPlayer();
    }
  }
}
