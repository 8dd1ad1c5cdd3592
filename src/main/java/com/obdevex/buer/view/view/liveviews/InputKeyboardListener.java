/*
 * Listens for keyboard changes on the chat input and acts only when the keyboard hides.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import unnamed.PanelAttacher;

/**
 * When the keyboard goes away, the chat input hides and the room comes back.
 */
class InputKeyboardListener implements PanelAttacher.OnKeyboardShowingListener {
    final InputTextView view;
    final View liveRoomRoot;

    InputKeyboardListener(InputTextView view, View liveRoomRoot) {
        this.view = view;
        this.liveRoomRoot = liveRoomRoot;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        if (!isShowing) {
            // The input hides and the room comes back. A keyboard that is showing changes nothing
            // here.
            view.setVisibility(View.GONE);
            liveRoomRoot.setVisibility(View.VISIBLE);
        }
    }
}
