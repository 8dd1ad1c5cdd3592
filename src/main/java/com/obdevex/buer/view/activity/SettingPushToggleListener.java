/*
 * Sends the opposite of the tbMsg toggle's current state to ApiClient.modifyUserInfo, wrapped in a
 * PushToggleCallback that stores the result and later re-enables the toggle.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import unnamed.ApiClient;

class SettingPushToggleListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingPushToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A toggle that is on gives enablePush false, so the request turns push off.
        boolean enablePush = !this.activity.tbMsg.isToggleOn();
        // The toggle stays disabled until PushToggleCallback.onRequestEnd, so a second tap cannot
        // send a competing request.
        this.activity.tbMsg.setEnabled(false);
        ApiClient.modifyUserInfo(enablePush, null, null, null, null, new PushToggleCallback(this, this.activity.progressView, enablePush));
    }
}
