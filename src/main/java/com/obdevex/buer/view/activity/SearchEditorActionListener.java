/*
 * Starts a search from SearchActivity's input when the keyboard's send action or an Enter key
 * arrives, moving focus to focusView first; an empty input is ignored, but the event is still
 * reported as handled.
 */
package com.obdevex.buer.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = true;
        // keyEvent can be null when the action did not come from a key, hence the check; any other
        // action returns false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (!TextUtils.isEmpty(activity.searchInput.getText().toString())) {
                activity.focusView.requestFocus();
                activity.performSearch();
            }
        } else {
            handled = false;
        }
        return handled;
    }

}
