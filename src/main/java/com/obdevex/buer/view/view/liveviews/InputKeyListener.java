/*
 * Lets Enter in the chat input send the text.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter in the chat input sends the text.
 */
class InputKeyListener implements View.OnKeyListener {
    final InputTextView view;

    InputKeyListener(InputTextView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys return false so the field handles them normally.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Only the key-up sends, so one press sends once. Returning true for both down and up
        // consumes Enter, so no newline goes into the field.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            view.sendText(view.editText.getText().toString());
        }
        return true;
    }
}
