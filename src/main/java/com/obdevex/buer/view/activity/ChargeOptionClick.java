/*
 * Click listener bound to one Amount option that marks it as the activity's selection.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

class ChargeOptionClick implements View.OnClickListener {
    final ChargeActivity activity;

    final ChargeActivity.Amount option;

    ChargeOptionClick(ChargeActivity activity, ChargeActivity.Amount option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // Stored before updateSelection so that the refresh sees the newly chosen Amount.
        activity.selectedAmount = option;
        activity.updateSelection();
    }
}
