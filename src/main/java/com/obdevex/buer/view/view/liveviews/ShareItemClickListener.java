/*
 * A click listener for one share target of the live-over popup; the index fixed at construction
 * tells showShare which one.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

/**
 * One share target of the live-over popup, by its index.
 */
class ShareItemClickListener implements View.OnClickListener {
    final PopupLiveOver popup;
    final int index;

    ShareItemClickListener(PopupLiveOver popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        popup.showShare(index);
    }
}
