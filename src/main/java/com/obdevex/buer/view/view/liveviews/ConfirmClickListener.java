/*
 * The send button of the chat input passes the field's current text, as typed, to the input view's
 * sendText.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

/**
 * The send button of the chat input.
 */
class ConfirmClickListener implements View.OnClickListener {
    final InputTextView view;

    ConfirmClickListener(InputTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.sendText(view.editText.getText().toString());
    }
}
