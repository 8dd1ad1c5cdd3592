/*
 * Links the Live screen's seek bar to playback: moving it relabels the time, and releasing it
 * seeks the player.
 */
package com.obdevex.buer.view.fragment.live;

import android.widget.SeekBar;

class LiveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final Live live;

  LiveSeekBarListener(Live live) {
    this.live = live;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // progress is in seconds, shown as mm:ss
    live.playStartText.setText(String.format("%02d:%02d", progress / 60, progress % 60));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    live.seeking = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if (live.livePlayer != null) {
      live.livePlayer.seek(seekBar.getProgress());
    }
    // Both fields update even when there is no player.
    live.lastProgressTime = System.currentTimeMillis();
    live.seeking = false;
  }
}
