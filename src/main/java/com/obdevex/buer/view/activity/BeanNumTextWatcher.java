/*
 * Recomputes the converted money amount shown on the withdraw screen each time the bean-count text
 * changes, writing the formatted result into the activity's tvToRmb label.
 */
package com.obdevex.buer.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import unnamed.UiHelper;

class BeanNumTextWatcher implements TextWatcher {
    final WithDrawActivity activity;

    BeanNumTextWatcher(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        double beanNum = 0;
        try {
            // Reads the activity's etBeanNum field rather than the passed Editable, so the label
            // always reflects that field's text.
            beanNum = Double.valueOf(activity.etBeanNum.getText().toString());
        } catch (Exception e) {
            // unparsable input counts as zero beans
        }
        // Worked example: 398 beans gives 398 / 199 * 100 / 10 = 20.0, and 0 beans gives 0.
        double rmb = beanNum / 199.0 * 100.0 / 10.0;
        activity.tvToRmb.setText(App.getStr(R.string.to_account_money)
                + UiHelper.formatMoney(rmb) + activity.getString(R.string.yuan));
    }
}
