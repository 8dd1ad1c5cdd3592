/*
 * Click listener, with no debouncing, that opens the deal log through
 * WithDrawActivity.openDealLog() on every tap.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class WithDrawSubmitClick implements View.OnClickListener {
    final WithDrawActivity activity;

    WithDrawSubmitClick(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openDealLog();
    }
}
