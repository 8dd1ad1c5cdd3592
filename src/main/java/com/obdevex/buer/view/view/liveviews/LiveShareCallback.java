/*
 * Reports the outcome of a share from the live-over popup as a tip bar on whatever activity is
 * current when the result arrives.
 */
package com.obdevex.buer.view.view.liveviews;

import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells how a share from the live-over popup went.
 */
class LiveShareCallback implements UMShareListener {
    final PopupLiveOver popup;

    LiveShareCallback(PopupLiveOver popup) {
        this.popup = popup;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Success, failure and cancel each show their own tip: shared, share failed, share
        // cancelled.
        App.showTTip(BaseActivity.getCurrentActivity(), "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        App.showTTip(BaseActivity.getCurrentActivity(), "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        App.showTTip(BaseActivity.getCurrentActivity(), "分享已取消");
    }
}
