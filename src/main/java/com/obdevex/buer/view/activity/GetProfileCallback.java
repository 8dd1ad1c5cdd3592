/*
 * TIM callback for HomeActivity that only prints results: on success it prints the profile and,
 * when that is not null, its nickname; on error it prints the description and ignores the code.
 */
package com.obdevex.buer.view.activity;

import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

class GetProfileCallback implements TIMValueCallBack<TIMUserProfile> {
    final HomeActivity activity;

    GetProfileCallback(HomeActivity activity) {
        this.activity = activity;
    }

    public void onError(int code, String desc)
    {
        System.out.println("去自己资料:" + desc);
    }

    public void onSuccess(TIMUserProfile profile)
    {
        System.out.println("取自己资料:" + profile);
        if (profile != null)
        {
            System.out.println("取自己资料:" + profile.getNickName());
        }
    }
}
