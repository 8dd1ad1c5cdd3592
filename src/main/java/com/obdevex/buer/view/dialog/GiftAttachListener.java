/*
 * Keeps the gift window subscribed to the event bus while its popup view is attached, and
 * refreshes the gift pages on one bus action.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.hwangjr.rxbus.RxBus;

class GiftAttachListener implements View.OnAttachStateChangeListener {
  final GiftWindow window;

  GiftAttachListener(GiftWindow window) {
    this.window = window;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    RxBus.get().register(this);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    RxBus.get().unregister(this);
  }


  @Subscribe public void event(LiveEvent event) {
    // Action 22 is the only one handled; every other live event is ignored.
    if (event.action == 22) {
      window.notifyGiftsChanged();
    }
  }
}
