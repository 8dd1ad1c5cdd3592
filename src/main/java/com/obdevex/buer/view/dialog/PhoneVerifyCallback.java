/*
 * Forwards progress and error events from a BaseCallback request to a PhoneVerifyDialog: show and
 * hide go to the dialog's progressView, and an error message appears as a tip anchored on the
 * dialog window's decor view.
 */
package com.obdevex.buer.view.dialog;

import com.obdevex.buer.view.App;

import unnamed.BaseCallback;

class PhoneVerifyCallback implements BaseCallback.ProgressListener {
    final PhoneVerifyDialog dialog;
    PhoneVerifyCallback(PhoneVerifyDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void showProgress() {
        dialog.progressView.showProgress();
    }

    @Override
    public void hideProgress() {
        dialog.progressView.hideProgress();
    }

    @Override
    public void showError(String errorMsg) {
        App.showTTipAtView(dialog.getWindow().getDecorView(), errorMsg, false);
    }
}
