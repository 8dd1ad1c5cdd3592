/*
 * Completes a logout request made from SettingActivity. On a successful response it calls
 * BaseActivity.finishAll, clears UserSession's cache, then opens LoginActivity using the settings
 * activity as the context. Progress display goes to the listener handed to BaseCallback.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;

import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.view.activity.base.BaseActivity;

import unnamed.BaseCallback;
import unnamed.UserSession;

class LogoutCallback extends BaseCallback<BaseResponse> {
    final SettingActivity activity;

    LogoutCallback(SettingActivity activity, BaseCallback.ProgressListener listener) {
        super(listener);
        this.activity = activity;
    }

    public void onSuccess(BaseResponse baseResponse) {
        BaseActivity.finishAll();
        UserSession.getInstance().clearCache();
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
    }
}
