/*
 * A tap around the chat input closes it first, then hides the keyboard from its edit field.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import unnamed.KeyboardBinder;

/**
 * A tap around the chat input closes the keyboard.
 */
class OutsideClickListener implements View.OnClickListener {
    final InputTextView view;

    OutsideClickListener(InputTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.dismiss();
        KeyboardBinder.hideKeyboard(view.getEditView());
    }
}
