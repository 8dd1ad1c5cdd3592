/*
 * TIM callback for HomeActivity that prints a line on success and does nothing on error, so the
 * error code and description are dropped.
 */
package com.obdevex.buer.view.activity;

import com.tencent.TIMCallBack;

class SetNameCallback implements TIMCallBack{
    final HomeActivity activity;

    SetNameCallback(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess() {
        System.out.println("名字设置成功:");
    }
}
