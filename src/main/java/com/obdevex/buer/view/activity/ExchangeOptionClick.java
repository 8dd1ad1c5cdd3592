/*
 * Click listener bound to one ExchangeTier; a tap passes that tier straight to
 * ExchangeActivity.doExchange() without storing any selection on the activity.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class ExchangeOptionClick implements View.OnClickListener {
    final ExchangeActivity activity;

    final ExchangeActivity.ExchangeTier option;

    ExchangeOptionClick(ExchangeActivity activity, ExchangeActivity.ExchangeTier option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        activity.doExchange(option);
    }
}
