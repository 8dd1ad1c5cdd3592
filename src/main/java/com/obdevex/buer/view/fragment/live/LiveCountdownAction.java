/*
 * RxJava action that resets the Live screen's hasThumbed flag on each emitted value, ignoring the
 * value itself.
 */
package com.obdevex.buer.view.fragment.live;

import rx.functions.Action1;

class LiveCountdownAction implements Action1<Long> {
  final Live live;

  LiveCountdownAction(Live live) {
    this.live = live;
  }

  @Override
  public void call(Long time) {
    live.hasThumbed = false;
  }
}
