/*
 * The room's chat field opens the chat input. The input view is shown first, then the keyboard is
 * requested on its edit field.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import unnamed.KeyboardBinder;

/**
 * The chat field of the room opens the chat input with the keyboard.
 */
class ChatTriggerClickListener implements View.OnClickListener {
    final InputTextView view;
    final View liveRoomRoot;

    ChatTriggerClickListener(InputTextView view, View liveRoomRoot) {
        this.view = view;
        this.liveRoomRoot = liveRoomRoot;
    }

    @Override
    public void onClick(View v) {
        view.show();
        KeyboardBinder.showKeyboard(view.getEditView());
    }
}
