/*
 * Settings screen offering cache clearing, a push toggle, a feedback chat, an about page and
 * logout. getContentView inflates the layout, binds the annotated views, shows the cache size and
 * syncs the push toggle with UserSession. The click handlers wired at bind time open the chat,
 * open the about page, show a clear-cache confirm dialog or start the logout request. The activity
 * stays registered on RxBus from onCreate to onDestroy, so a LiveEvent with action 21 can resync
 * the toggle while the page is open.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.view.HorzItemView;
import com.obdevex.buer.view.view.ProgressView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zcw.togglebutton.ToggleButton;

import unnamed.AnimationStyle;
import unnamed.ApiClient;
import unnamed.CacheUtils;
import unnamed.DialogBuilder;
import com.hwangjr.rxbus.RxBus;
import unnamed.UdeskHelper;
import unnamed.UserSession;

/*
 *
 *  设置详情  Page
 *
 * */
public class SettingActivity extends RightDragBackBaseActivity {

    @OnClick(R.id.hiv_suggest)
    public void suggest() {
        UdeskHelper.getInstance(this).openChat();
    }

    @OnClick(R.id.hiv_about_us)
    public void aboutUs() {
        startActivity(new Intent(this, AboutActivity.class));
    }


    /**
     * RxBus calls this for each posted LiveEvent; only action 21 has an effect, and other actions
     * are ignored.
     */
    @Subscribe
    public void event(LiveEvent event) {
        switch (event.action) {
            case 21:
                addTitleView();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy; without it the bus would keep delivering events
        // to a destroyed activity.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Shared overlay; logout hands it to the request callback.
     */
    ProgressView progressView;

    @Override
    public View getContentView() {
        FrameLayout frameLayout = new FrameLayout(this);

        View contentView = View.inflate(this, R.layout.activity_setting, null);

        frameLayout.addView(contentView);

        progressView = new ProgressView(this);
        frameLayout.addView(progressView);

        // Must run before the lines below, which read hivClearCache and tbMsg as filled in by the
        // bind.
        ButterKnife.bind(this, contentView);

        hivClearCache.setSecondText(CacheUtils.getInternalCacheSize());
        addTitleView();

        // The listener is given the activity; how a toggle change is stored is handled in
        // SettingPushToggleListener.
        tbMsg.setOnClickListener(new SettingPushToggleListener(this));

        return frameLayout;
    }

    // Syncs the push toggle with the stored push setting
    private void addTitleView() {
        if (UserSession.getInstance().getPush()) {
            tbMsg.setToggleOn();
        } else {
            tbMsg.setToggleOff();
        }
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // LogoutCallback gets both the activity and the overlay, and the outcome of the request is
        // handled there.
        ApiClient.loginOut(new LogoutCallback(this, progressView));
    }

    @BindView(R.id.hiv_clear_cache)
    HorzItemView hivClearCache;
    @BindView(R.id.tb_msg)
    ToggleButton tbMsg;

    @Override
    public String getTitleStr() {
        return getString(R.string.setting);
    }

    @OnClick(R.id.hiv_clear_cache)
    public void clearCache() {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // Title and message come from string resources; style 1, the 16 sp title size and the
        // animation are set before show.
        dialogBuilder.title(App.getStr(R.string.clear_cache)).content(App.getStr(R.string.ryou_sure_clear_cache)).style(1).titleTextSize(16.0F).showAnim(new AnimationStyle()).show();
        // The listeners are attached after show; both receive the activity and the dialog builder.
        dialogBuilder.setOnBtnClickL(new SettingDismissListener(this, dialogBuilder), new SettingClearCacheListener(this, dialogBuilder));
    }
}
