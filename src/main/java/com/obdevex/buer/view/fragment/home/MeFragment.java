/*
 * Shows the current user's profile header, reading every value from the UserSession singleton.
 * onCreateView inflates and binds the layout, fills the header, then calls presenter.loadMyDetail.
 * The presenter reports back through the UserDetailView callback updateFollow. LiveEvent posts
 * arriving over RxBus refresh single parts of the header. Clicks on the avatar, the entries, the
 * edit item and the settings icon open the related activities. The fragment is on the bus between
 * onCreate and onDestroy, while its views exist only after onCreateView.
 */
package com.obdevex.buer.view.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.FollowActivity;
import com.obdevex.buer.view.activity.MyAccountActivity;
import com.obdevex.buer.view.activity.MyExpActivity;
import com.obdevex.buer.view.activity.MyGiftActivity;
import com.obdevex.buer.view.activity.MyPublishActivity;
import com.obdevex.buer.view.activity.PersonalInfoActivity;
import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.view.ProgressView;
import com.hwangjr.rxbus.annotation.Subscribe;

import unnamed.ButtonBackground;
import com.hwangjr.rxbus.RxBus;
import unnamed.MyDetailLoader;
import unnamed.UiHelper;
import unnamed.UserDetailView;
import unnamed.UserSession;

public class MeFragment extends BaseFragment implements UserDetailView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.progressView)
    ProgressView progressView;
    @BindView(R.id.civ_photo)
    ImageView ivAvatar;
    @BindView(R.id.rl_actionbar_area)
    View actionArea;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_follower_count)
    TextView tvFollowerCount;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    /**
     * Created in the constructor with this fragment as its view, so it exists before any lifecycle
     * call that loads details.
     */
    private MyDetailLoader presenter;

    public MeFragment(){
        presenter = new MyDetailLoader(this);
    }

    // Refreshes the part of the profile header that matches the event's action code.
    @Subscribe
    public void event(LiveEvent event){
        if(event.action==8){
            updateAvatar();
        }
        else if(event.action==9){
            tvNickname.setText(UserSession.getInstance().getUserProfile().getNickName());
        }
        else if(event.action==13){
            tvLv.setText("LV"+ UserSession.getInstance().getLevel());
        }else if(event.action==14) {
            tvCode.setText(App.getStr(R.string.xml_buer_code) + UserSession.getInstance().getCode());
        }else if(event.action == 19){
            // Only the following count changes here; updateFollow refreshes both counts.
            tvFollowCount.setText(UserSession.getInstance().getFollowing()+"");
        }else if(event.action == 11){
            updateSignature();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties event delivery to the fragment's
        // own lifetime rather than its view's.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = View.inflate(getActivity(), R.layout.fragment_me, null);
        // Binding must come first, since every line below uses the bound fields.
        ButterKnife.bind(this, root);

        tvLv.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());

        App.viewFitSystem(actionArea);

        initToolbar();

        updateAvatar();

        tvNickname.setText(UserSession.getInstance().getUserProfile().getNickName());
        // Level is shown with an "LV" prefix, e.g. level 5 gives "LV5".
        tvLv.setText("LV"+ UserSession.getInstance().getLevel());
        tvCode.setText(App.getStr(R.string.xml_buer_code) + UserSession.getInstance().getCode());

        updateSignature();
        updateFollow();
        // The view is made on the tab's first show, which reloads as every later show does.
        presenter.loadMyDetail();
        return root;
    }

    private void updateSignature(){
        String signature = UserSession.getInstance().getSignature();
        // TextUtils.isEmpty treats both null and "" as empty, so either shows the
        // R.string.signature_empty text.
        tvSignature.setText(TextUtils.isEmpty(signature)? App.getStr(R.string.signature_empty):signature);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown again, not when it is hidden.
        if(!hidden) {
            presenter.loadMyDetail();
        }
    }

    @Override
    public void updateFollow() {
        // Appending "" turns the count into a String; setText with a bare int would instead look
        // the number up as a string resource id.
        tvFollowCount.setText(UserSession.getInstance().getFollowing()+"");
        tvFollowerCount.setText(UserSession.getInstance().getFollowers()+"");
    }

    private void updateAvatar(){
        // The mipmap icon is the placeholder, and the requested size is 100dp converted to pixels.
        UiHelper.loadAvatar(R.mipmap.icon_user_noface_large, UserSession.getInstance().getAvatar(), ivAvatar,
                (int) App.dip2px(100));
    }

    /**
     * Reached through AvatarClickListener, which the binder attaches to civ_photo, and through
     * EditMenuListener on the edit item.
     */
    @OnClick(R.id.civ_photo)
    public void showPersonalInfo(){
        Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
        // Passes the current user's identifier, so the screen shows this user's own info.
        intent.putExtra(PersonalInfoActivity.INTENT_UID, UserSession.getInstance().getIdentifier());
        startActivity(intent);
    }

    @OnClick(R.id.miv_myaccount)
    public void startMyAccount(){
        startActivity(new Intent(getActivity(), MyAccountActivity.class));
    }
    @OnClick(R.id.miv_mygift)
    public void startMyGift(){
        startActivity(new Intent(getActivity(), MyGiftActivity.class));
    }
    @OnClick(R.id.miv_myexp)
    public void startMyExp(){
        startActivity(new Intent(getActivity(), MyExpActivity.class));
    }
    @OnClick(R.id.miv_publish)
    public void startMyPublish(){
        Intent intent = new Intent(getActivity(), MyPublishActivity.class);
        intent.putExtra(MyPublishActivity.INTENT_USERID, UserSession.getInstance().getIdentifier());
        startActivity(intent);
    }
    @OnClick(R.id.ll_followings)
    public void startFollowings(){
        Intent intent = new Intent(getActivity(), FollowActivity.class);
        // Same activity as startFollowers; only EXTRA_TYPE differs, TYPE_FOLLOW here versus
        // TYPE_FOLLOWER there.
        intent.putExtra(FollowActivity.EXTRA_TYPE, FollowActivity.TYPE_FOLLOW);
        intent.putExtra(FollowActivity.EXTRA_USER_ID, UserSession.getInstance().getIdentifier());
        startActivity(intent);
    }
    @OnClick(R.id.ll_followers)
    public void startFollowers(){
        Intent intent = new Intent(getActivity(), FollowActivity.class);
        intent.putExtra(FollowActivity.EXTRA_TYPE, FollowActivity.TYPE_FOLLOWER);
        intent.putExtra(FollowActivity.EXTRA_USER_ID, UserSession.getInstance().getIdentifier());
        startActivity(intent);
    }

    private void initToolbar(){
        toolbar.inflateMenu(R.menu.menu_me);
        // Both toolbar icons are tinted white before use.
        Drawable editIcon = UiHelper.tintDrawable(getResources().getDrawable(R.mipmap.edit), Color.WHITE);
        toolbar.getMenu().findItem(R.id.ab_edit).setIcon(editIcon);
        toolbar.setOnMenuItemClickListener(new EditMenuListener(this));

        Drawable settingIcon = UiHelper.tintDrawable(getResources().getDrawable(R.mipmap.setting),Color.WHITE);
        toolbar.setNavigationIcon(settingIcon);
        toolbar.setTitle(null);
        // The settings icon sits in the navigation slot, so its clicks go to this listener rather
        // than the menu listener.
        toolbar.setNavigationOnClickListener(new SettingClickListener(this));
    }
}
