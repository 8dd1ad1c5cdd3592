/*
 * Click listener that opens the deal log through ExchangeActivity.openDealLog() on every tap.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class ExchangeBackClick implements View.OnClickListener {
    final ExchangeActivity activity;

    ExchangeBackClick(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openDealLog();
    }
}
