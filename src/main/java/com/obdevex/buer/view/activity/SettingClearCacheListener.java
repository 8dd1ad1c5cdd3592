/*
 * Confirm-button handler for the SettingActivity dialog that clears the internal cache.
 */
package com.obdevex.buer.view.activity;

import unnamed.CacheUtils;
import unnamed.DialogBuilder;
import unnamed.OnBtnClickL;

class SettingClearCacheListener implements OnBtnClickL {
    final SettingActivity activity;

    final DialogBuilder dialog;

    SettingClearCacheListener(SettingActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        CacheUtils.cleanInternalCache();
        // The size label is set directly rather than recomputed, so it reads "0K" right after the
        // clean; the dialog closes last.
        activity.hivClearCache.setSecondText("0K");
        dialog.dismiss();
    }
}
