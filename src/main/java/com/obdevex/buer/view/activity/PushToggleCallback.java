/*
 * Finishes the push-setting request that SettingPushToggleListener sends: a successful response
 * stores the requested value in UserSession, and the end of the request re-enables the tbMsg
 * toggle that the listener disabled before sending, so it accepts taps again.
 */
package com.obdevex.buer.view.activity;

import com.obdevex.buer.model.domain.response.BaseResponse;

import unnamed.BaseCallback;
import unnamed.UserSession;

class PushToggleCallback extends BaseCallback<BaseResponse> {
    final boolean enablePush;
    final SettingPushToggleListener parent;

    PushToggleCallback(SettingPushToggleListener parent, BaseCallback.ProgressListener listener, boolean enablePush) {
        super(listener);
        this.parent = parent;
        this.enablePush = enablePush;
    }

    public void onSuccess(BaseResponse baseResponse) {
        UserSession.getInstance().setPush(this.enablePush);
    }

    public void onRequestEnd() {
        super.onRequestEnd();
        this.parent.activity.tbMsg.setEnabled(true);
    }
}
