/*
 * Click listener that opens the charge log through ChargeActivity.openChargeLog() on every tap.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class ChargeBackClick implements View.OnClickListener {
    final ChargeActivity activity;

    ChargeBackClick(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openChargeLog();
    }
}
