/*
 * Button callback for the gift window's not-enough-coins prompt. It closes the prompt first, then
 * starts the charge activity from the window's host activity.
 */
package com.obdevex.buer.view.dialog;

import android.content.Intent;

import com.obdevex.buer.view.activity.ChargeActivity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class ChargeClickListener implements OnBtnClickL {
  final GiftWindow window;

  final DialogBuilder dialog;

  ChargeClickListener(GiftWindow window, DialogBuilder dialog) {
    this.window = window;
    this.dialog = dialog;
  }

  @Override
  public void onBtnClick() {
    dialog.dismiss();
    Intent intent = new Intent(window.activity, ChargeActivity.class);
    window.activity.startActivity(intent);
  }
}
