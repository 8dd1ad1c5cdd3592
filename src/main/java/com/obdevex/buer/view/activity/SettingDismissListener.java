/*
 * Button handler for a SettingActivity dialog whose whole action is dismissing the DialogBuilder
 * it holds, leaving cache and settings untouched.
 */
package com.obdevex.buer.view.activity;

import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class SettingDismissListener implements OnBtnClickL {
    final SettingActivity activity;

    final DialogBuilder dialog;

    SettingDismissListener(SettingActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
