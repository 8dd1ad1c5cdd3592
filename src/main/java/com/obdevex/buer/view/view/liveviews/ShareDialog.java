/*
 * Bottom sheet that shares a live's link. The constructor builds the link from the API base URL
 * string and the live id. onCreateView inflates and binds the four platform rows and asks for
 * runtime permissions. setUiBeforShow then gives each row a click that shares the link to its
 * platform. Results come back to this dialog's listener methods, and only success shows a tip.
 */
package com.obdevex.buer.view.view.liveviews;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.SlideBottomEnter;
import unnamed.BottomBaseDialog;

/**
 * Dialog offering four share targets for the live's share link. It is its own share callback.
 */
public class ShareDialog extends BottomBaseDialog<ShareDialog> implements UMShareListener {
    final Activity activity;
    final String shareUrl;
    public ShareDialog(Activity activity, String liveId) {
        super(activity,null);
        this.activity = activity;
        // For example, a liveId of 42 yields the base string followed by live/share?id=42. The id
        // is appended exactly as given, with no encoding.
        this.shareUrl = App.getStr(R.string.api_base_url) + "live/share?id=" + liveId;
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(null);
        View view = View.inflate(context, R.layout.view_dialog_share, null);
        ButterKnife.bind(this, view);
        // Runs on every view creation. The result of the request is delivered to the activity's
        // permission callback under request code 100, not to this dialog.
        requestPermissions();
        return view;
    }

    @Override
    public void show() {
        super.show();
    }
    /**
     * 请求权限
     */
    private void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_LOGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.GET_ACCOUNTS};
        //多个权限一起申请
        ActivityCompat.requestPermissions(activity, permissions, 100);
    }

    @Override
    public void setUiBeforShow() {
        // Each click builds a new ShareAction, so taps share no state. The row fields must already
        // be bound when this runs.
        llWXCircle.setOnClickListener((v)->new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTargetUrl(shareUrl).setCallback(this).share());
        llWX.setOnClickListener((v)->new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withTargetUrl(shareUrl).setCallback(this).share());
        llQQ.setOnClickListener((v)->new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withTargetUrl(shareUrl).setCallback(this).share());
        llSina.setOnClickListener((v)->new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withTargetUrl(shareUrl).setCallback(this).share());
    }

    @BindView(R.id.ll_wechat_friend_circle) LinearLayout llWXCircle;
    @BindView(R.id.ll_wechat) LinearLayout llWX;
    @BindView(R.id.ll_qq) LinearLayout llQQ;
    @BindView(R.id.ll_sina) LinearLayout llSina;
    @Override public void onResult(SHARE_MEDIA share_media) {
        App.showTTip(activity,"分享成功");
    }
    /**
     * Failure and cancel are ignored, so in those cases the user sees nothing.
     */
    @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {}
    @Override public void onCancel(SHARE_MEDIA share_media) {}
}
