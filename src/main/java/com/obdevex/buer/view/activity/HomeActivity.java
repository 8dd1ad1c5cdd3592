/*
 * Main screen with two bottom tabs, home and me, which switch between two fragments held by a
 * FragmentSwitcher in one container, plus a button that starts a live broadcast. onCreate
 * registers on RxBus, inflates and binds the layout, selects the home tab, shows a debug menu in
 * debug builds and starts loading the tag and gift lists. A LiveEvent with action 5 shows a tip
 * that the broadcast has started; the registration is dropped in onDestroy.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.obdevex.buer.view.dialog.PhoneVerifyDialog;
import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.fragment.home.HomePagerFragment;
import com.obdevex.buer.view.fragment.home.MeFragment;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.TIMFriendshipManager;

import java.util.LinkedHashMap;

import unnamed.ApiClient;
import unnamed.CircleShadowDrawable;
import unnamed.DialogHelper;
import unnamed.EmptyView;
import com.hwangjr.rxbus.RxBus;
import unnamed.FragmentSwitcher;
import unnamed.GiftListManager;
import unnamed.HomePresenter;
import unnamed.UserSession;

public class HomeActivity extends BaseActivity implements EmptyView {
    @BindView(R.id.v_circle_shadow)
    View vCircleShadow;

    @BindView(R.id.ll_home)
    View homeBut;

    @BindView(R.id.ll_me)
    View meBut;

    private HomePresenter presenter;

    /**
     * These are indices into fragmentManagerHelper and match the order of the constructor's
     * addFragment calls: 0 is HomePagerFragment and 1 is MeFragment.
     */
    private final int homeTabIndex = 0;
    private final int meTabIndex = 1;

    private FragmentSwitcher<BaseFragment> fragmentManagerHelper = new FragmentSwitcher<>();

    public HomeActivity() {
        this.presenter = new HomePresenter(this);

        fragmentManagerHelper.addFragment(new HomePagerFragment());
        fragmentManagerHelper.addFragment(new MeFragment());
    }

    @Subscribe
    public void event(LiveEvent event) {
        if (event.action == 5) {
            App.showTTip(this, "直播开启成功,请等待播放");
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);

        setContentView(R.layout.activity_home);
        // Binding must come before the shadow drawable and tab selection, which use the bound
        // fields.
        ButterKnife.bind(this);
        vCircleShadow.setBackgroundDrawable(new CircleShadowDrawable());
        showBottomFragment(homeTabIndex);


        if (App.isDebug()) showDebugMenu();

        ApiClient.initTagList();
        GiftListManager.loadGiftList();

    }


    /**
     * Skipping super also drops the saved view hierarchy state, not only fragment state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用 super，fragment 状态不会被保存和恢复
    }


    private void showDebugMenu() {
        // LinkedHashMap keeps the entries in insertion order when they are handed to the dialog.
        LinkedHashMap<String, View.OnClickListener> map = new LinkedHashMap<>();
        map.put("观看直播", new LivePlayClickListener(this));
        map.put("直播", new LivePushClickListener(this));
        DialogHelper.showVerticalListDialog(map, this);
    }

    private void initTencentIm() {
        TIMFriendshipManager.getInstance().setNickName("asd安师大", new SetNameCallback(this));
        TIMFriendshipManager.getInstance().getSelfProfile(new GetProfileCallback(this));
    }

    @OnClick(R.id.v_create_live)
    public void showCreateLiveActivity() {
        // A mobile number that is null or empty shows the phone verification dialog instead of
        // opening the live screen.
        if (TextUtils.isEmpty(UserSession.getInstance().getMobile())) PhoneVerifyDialog.getInstance(this).show();
        else {
            Intent intent = new Intent(this, LiveActivity.class);
            // STATE_CREATE makes LiveActivity show its Create fragment.
            intent.putExtra(LiveActivity.EXTRA_STATE, LiveActivity.STATE_CREATE);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }

    @OnClick(R.id.ll_home)
    public void showHome() {
        showBottomFragment(homeTabIndex);
    }

    @OnClick(R.id.ll_me)
    public void showMe() {
        showBottomFragment(meTabIndex);
    }

    public void showBottomFragment(int position) {
        // For position 0 or 1, exactly one tab is marked selected; any other position leaves both
        // unselected before the switcher is asked to show it.
        homeBut.setSelected(position == homeTabIndex);
        meBut.setSelected(position == meTabIndex);
        fragmentManagerHelper.showFragment(getSupportFragmentManager(), R.id.fl_main_container, position);
    }


}
