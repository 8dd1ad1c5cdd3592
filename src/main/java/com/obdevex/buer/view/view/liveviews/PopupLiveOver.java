/*
 * Builds the full-screen summary popup shown when a live session ends. A LiveOverHost supplies the
 * status, the counts and the live id. The constructor configures the window, binds the views,
 * gives each share child a listener, picks the title from the status and fills the statistics only
 * for STATUS_LIVE_END. dismiss() is overridden to do nothing, so the popup closes only through
 * realDismiss(). show() hides the share row when there is no live id and skips showing when the
 * activity is missing or finished.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.BaseActivity;

import java.text.DecimalFormat;

import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.UiHelper;
import unnamed.ButtonBackground;

public class PopupLiveOver extends PopupWindow {
    /**
     * These values are child indexes in llShareArea. Each child's listener gets its index, and
     * showShare maps it to a platform; any other index leaves the platform null.
     */
    private static final int SHARE_WEIXIN_CIRCLE = 0;
    private static final int SHARE_WEIXIN = 1;
    private static final int SHARE_QQ = 2;
    private static final int SHARE_SINA = 3;
    private static final int SHARE_NONE = -1;

    private final View anchorView;
    private final LiveOverHost host;
    @BindView(R.id.tv_back_home)
    View backHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_share_area)
    ViewGroup llShareArea;
    @BindView(R.id.ll_info)
    View llInfo;
    @BindView(R.id.tv_mem_num)
    TextView tvMemNum;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_livetime)
    TextView tvLiveTime;
    @BindView(R.id.tv_custom_info)
    TextView tvCustomInfo;
    @BindView(R.id.tv_thumb)
    TextView tvThumb;

    @OnClick(R.id.tv_back_home)
    public void backHome() {
        host.finish();
    }


    public interface LiveOverHost {
        int STATUS_PLAYBACK = 0;
        int STATUS_LIVE_END = 1;
        int STATUS_CLOSED = 2;
        int STATUS_PREVIEW = 3;

        Activity getActivity();

        String getLiveId();

        void finish();

        int getLiveStatus();

        String getCustomInfo();

        long getTotalMemeber();

        long getBeanCount();

        long getLiveTime();

        long getThumbCount();
    }

    /**
     * The content view is inflated without a parent; the popup itself is sized MATCH_PARENT in
     * both directions.
     */
    public static PopupLiveOver getInstance(View parent, LiveOverHost host) {
        View root = View.inflate(parent.getContext(), R.layout.view_live_over, null);
        return new PopupLiveOver(parent, root, host);
    }

    private PopupLiveOver(View parent, View contentView, LiveOverHost host) {
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.anchorView = parent;
        this.host = host;
        // A transparent background lets the popup show its content over the whole window.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        // Binding must come before bindShareItems, which walks llShareArea's children.
        ButterKnife.bind(this, contentView);
        bindShareItems();

        backHome.setBackgroundDrawable(UiHelper.generateRippleDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable()));
        // A status outside the four constants keeps the title from the layout.
        if (host.getLiveStatus() == host.STATUS_PLAYBACK) {//回放
            tvTitle.setText(R.string.playback_end);
        } else if (host.getLiveStatus() == host.STATUS_LIVE_END
                || host.getLiveStatus() == host.STATUS_CLOSED) {
            tvTitle.setText(R.string.live_end);
        } else if (host.getLiveStatus() == host.STATUS_PREVIEW) {//回看信息
            tvTitle.setText(R.string.live_preview);
        }

        // TextUtils.isEmpty treats both null and "" as empty, hiding the field.
        if (TextUtils.isEmpty(host.getCustomInfo())) {
            tvCustomInfo.setVisibility(View.GONE);
        } else {
            tvCustomInfo.setVisibility(View.VISIBLE);
            tvCustomInfo.setText(host.getCustomInfo());
        }
        if (host.getLiveStatus() == host.STATUS_PLAYBACK
                || host.getLiveStatus() == host.STATUS_CLOSED
                ) {
            // INVISIBLE keeps the stats block's space; for STATUS_PREVIEW its visibility is left
            // as in the layout.
            llInfo.setVisibility(View.INVISIBLE);
        } else if (host.getLiveStatus() == host.STATUS_LIVE_END) {
            llInfo.setVisibility(View.VISIBLE);
            tvMemNum.setText(App.getStr(R.string.live_member) + "\n" + host.getTotalMemeber());
            tvBean.setText(App.getStr(R.string.get_bean) + "\n" + host.getBeanCount());
            long time = host.getLiveTime();
            if (App.isDebug()) {
                System.out.println("livetime:" + time);
            }
            // getLiveTime is in milliseconds: 3,725,000 gives hour 1, min 2, sec 5, shown as
            // "01:02:05". The "00" pattern is a minimum, so 100 or more hours print three digits.
            long hour = time / 3600000L;
            long min = time % 3600000L / 60000L;
            long sec = time % 60000L / 1000L;
            DecimalFormat df = new DecimalFormat("00");
            String timeStr = df.format(hour) + ":" + df.format(min) + ":" + df.format(sec);
            tvLiveTime.setText(App.getStr(R.string.live_time) + "\n" + timeStr);
            tvThumb.setText(App.getStr(R.string.get_thumb) + "\n" + host.getThumbCount());
        }
    }

    @Override
    public void dismiss() {
        // As a no-op, this also ignores dismissals requested through PopupWindow itself, such as
        // the back key on this focusable popup.
        return;
    }

    public void realDismiss() {
        super.dismiss();
    }

    public void show() {//liveid可能没有了
        // The share row is hidden when the live id is null or empty, and this is set even if the
        // popup is not shown.
        llShareArea.setVisibility(TextUtils.isEmpty(host.getLiveId()) ? View.GONE : View.VISIBLE);
        Activity activity = host.getActivity();
        // The host's activity must be a BaseActivity, or the cast throws; a finished activity
        // suppresses the popup.
        if (activity == null || ((BaseActivity) activity).isFinished()) {
            return;
        }
        // Gravity.FILL at offset 0,0 places the popup over the anchor's whole window.
        this.showAtLocation(anchorView, Gravity.FILL, 0, 0);
    }

    private void bindShareItems() {
        for (int i = 0; i < llShareArea.getChildCount(); i++) {
            // Each child captures its own index i, which reaches showShare as which.
            llShareArea.getChildAt(i).setOnClickListener(new ShareItemClickListener(this, i));
        }
    }

    public void showShare(int which) {
        SHARE_MEDIA platform = null;
        switch (which) {
            case SHARE_WEIXIN_CIRCLE:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case SHARE_WEIXIN:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case SHARE_QQ:
                platform = SHARE_MEDIA.QQ;
                break;
            case SHARE_SINA:
                platform = SHARE_MEDIA.SINA;
                break;
            default:
                break;
        }

        // The platform is passed on even when it is null for an unmatched index.
        UiHelper.liveShare(host.getLiveId(), host.getActivity(), platform, new LiveShareCallback(this));
    }
}
