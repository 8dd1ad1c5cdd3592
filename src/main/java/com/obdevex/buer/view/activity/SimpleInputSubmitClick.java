/*
 * Validates and submits the single field edited on SimpleInputActionActivity: the activity's
 * inputType picks which text field is read and which presenter method gets its text. Empty input
 * shows an error on progressView instead of calling the presenter.
 */
package com.obdevex.buer.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.obdevex.buer.R;

class SimpleInputSubmitClick implements View.OnClickListener {
    final SimpleInputActionActivity activity;

    SimpleInputSubmitClick(SimpleInputActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0: nickname, 2: signature, 3: mobile number
        if (activity.inputType == 0) {
            if (TextUtils.isEmpty(activity.etInput.getText().toString())) {
                activity.progressView.showError(activity.getString(R.string.please_input_nickname));
            } else {
                activity.presenter.reNickname(activity.etInput.getText().toString());
            }
        } else if (activity.inputType == 2) {
            if (TextUtils.isEmpty(activity.etSign.getText().toString())) {
                activity.progressView.showError(activity.getString(R.string.please_input_sign));
            } else {
                activity.presenter.reSign(activity.etSign.getText().toString());
            }
        } else if (activity.inputType == 3) {
            // Type 3 reads etInput as type 0 does; an inputType outside 0, 2 and 3 matches no
            // branch, so the tap does nothing.
            if (TextUtils.isEmpty(activity.etInput.getText().toString())) {
                activity.progressView.showError(activity.getString(R.string.please_input_mobile));
            } else {
                activity.presenter.reMobile(activity.etInput.getText().toString());
            }
        }
    }
}
