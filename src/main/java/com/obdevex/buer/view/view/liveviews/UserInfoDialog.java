/*
 * Centered dialog showing a user's profile. show records the user and group ids, sets which
 * actions are visible, drops any cached detail and asks UserProfilePresenter to load the user. The
 * UserInfoView methods are this dialog's side of the exchange with that presenter: getShownUserId
 * supplies the id, setUserInfo caches detail, flushUI fills the views, getProgress drives the
 * progress view, and setFollowed applies a follow change. gag silences the user in the given group
 * through the TIM group manager. Report and exit both end by closing the dialog.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.UserDetailData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.PersonHomeActivity;
import com.obdevex.buer.view.view.ProgressView;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;

import unnamed.BaseCallback;
import unnamed.UserInfoView;
import unnamed.UserProfilePresenter;
import unnamed.UiHelper;
import unnamed.UserSession;
import unnamed.AnimationStyle;
import unnamed.ActionSheet;
import unnamed.BaseDialog;

public class UserInfoDialog extends BaseDialog<UserInfoDialog> implements UserInfoView {
    final Activity activity;
    /**
     * Created together with each dialog, with the dialog as its view.
     */
    UserProfilePresenter presenter = new UserProfilePresenter(this);

    /**
     * Private so callers go through getInstance, which returns a new dialog on each call. The
     * dialog is set to 80% of the width.
     */
    private UserInfoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        showAnim(new AnimationStyle());
        widthScale(0.8f);
    }

    public static UserInfoDialog getInstance(Activity activity) {
        return new UserInfoDialog(activity);
    }


    @BindView(R.id.civ_photo) ImageView civAvatar;
    @BindView(R.id.tv_location) TextView tvLocation;
    @BindView(R.id.tv_follow) TextView tvFollow;
    @BindView(R.id.tv_follower) TextView tvFollower;
    @BindView(R.id.tv_nickname) TextView tvNickname;
    @BindView(R.id.iv_gender) ImageView ivGender;
    @BindView(R.id.tv_level) TextView tvLevel;
    @BindView(R.id.tv_buer_code) TextView tvBuerCode;
    @BindView(R.id.ll_certify_area) View certifyArea;
    @BindView(R.id.tv_certify) TextView tvCertify;
    @BindView(R.id.tv_action_follow) TextView actionFollow;
    @BindView(R.id.progressView) ProgressView progressView;
    @BindView(R.id.tv_person_home) View userHome;
    @BindView(R.id.tv_action_gag)View gagView;


    private ViewGroup rootView;
    @Override
    public View onCreateView() {
        rootView = (ViewGroup) View.inflate(getContext(), R.layout.view_userinfo_dialog, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.tv_report)
    public void complain() {
        // Choosing any item closes the sheet and then the whole dialog through exit.
        final String[] stringItems = {"广告欺诈", "淫秽色情", "骚扰谩骂", "反动政治", "其他内容"};
        final ActionSheet dialog = new ActionSheet(activity, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            exit();
        });
    }

    @OnClick(R.id.tv_action_gag)
    public void gag(){
        // Does nothing when show received a null or empty group id. The silence value is 60*60*2 =
        // 7200, which matches the two-hour message shown on success.
        if(!TextUtils.isEmpty(groupId)){
            getProgress().showProgress();
            TIMGroupManager.getInstance().modifyGroupMemberInfoSetSilence(groupId, userId, 60*60*2, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    getProgress().hideProgress();
                    getProgress().showError(desc);
                }

                @Override
                public void onSuccess() {
                    getProgress().hideProgress();
                    // Success shows its message through progressView's main-thread method, while
                    // the error path goes through getProgress.
                    progressView.showOkInMainThread(App.getStr(R.string.gag_mute_2hour));
                }
            });
        }
    }

    @OnClick(R.id.tv_person_home)
    public void openPersonHome() {
        Intent goPersonal = new Intent(activity, PersonHomeActivity.class);
        // Passes the id stored by show, so this only works after show has run.
        goPersonal.putExtra(PersonHomeActivity.INTENT_UID, userId);
        activity.startActivity(goPersonal);
    }

    @Override
    public void setUiBeforShow() {

    }

    String userId;
    private String groupId;
    /**
     * userId is stored before loading because getShownUserId returns this field. Follow is hidden on
     * your own profile. Gag shows only live and for others. The home link shows only outside live.
     */
    public void show(boolean inLive, String userId, String userNickName, String groupId) {
        super.show();
        this.userId = userId;
        this.nickName = userNickName;
        this.groupId = groupId;
        userHome.setVisibility(inLive ? View.GONE : View.VISIBLE);
        gagView.setVisibility(inLive && !UserSession.getInstance().isMe(userId)?View.VISIBLE:View.GONE);
        actionFollow.setVisibility(UserSession.getInstance().isMe(userId)?View.GONE:View.VISIBLE);
        loadUser(userId);
    }

    /**
     * The cached detail is dropped first, so setFollowed changes no count until setUserInfo
     * delivers the new user's detail.
     */
    private void loadUser(String userId) {
        userDetail = null;
        resetState();
        presenter.loadUserInfo(userId);
    }

    private void resetState() {
    }

    @OnClick(R.id.iv_exit)
    public void exit() {
        dismiss();
    }

    /**
     * Returns a new adapter on each call, and every method of it forwards to progressView.
     */
    @Override public BaseCallback.ProgressListener getProgress() {
        return new BaseCallback.ProgressListener() {
            @Override public void showProgress() {
                progressView.showProgress();
            }

            @Override public void hideProgress() {
                progressView.hideProgress();
            }

            @Override public void showError(String message) {
                progressView.showError(message);
            }
        };
    }

    String nickName;
    @Override public void flushUI(UserDetailData.UserDetail userDetail) {
        // A null detail resets the fields to their unknown placeholders and removes the follow
        // listener, so the follow button does nothing until detail arrives.
        if (userDetail == null) {
            civAvatar.setImageResource(R.mipmap.icon_user_noface_large);
            tvFollow.setText(App.getStr(R.string.xml_follow));
            tvFollower.setText(App.getStr(R.string.xml_follower));
            tvNickname.setText(R.string.unknown_user);
            tvLocation.setText(R.string.unknown_earth);
            ivGender.setImageResource(R.mipmap.icon_nogender);
            certifyArea.setVisibility(View.GONE);
            actionFollow.setOnClickListener(null);
        } else {
            UiHelper.loadAvatar(R.mipmap.icon_user_noface_large, userDetail.avatar, civAvatar, (int) App.dip2px(80));
            tvBuerCode.setText(App.getStr(R.string.xml_buer_code) + userDetail.code);
            tvLevel.setText("LV" + userDetail.level);
            tvFollow.setText(App.getStr(R.string.xml_follow) + userDetail.following);
            tvFollower.setText(App.getStr(R.string.xml_follower) + userDetail.followers);

            tvNickname.setText(userDetail.nickname);

            // certify 2 shows the company label and 1 the person label; any other value hides the
            // area. Likewise gender 1 and 2 pick the man and woman icons, and any other value the
            // neutral one.
            if (userDetail.certify == 2) {
                tvCertify.setText(App.getStr(R.string.certify_company));
                certifyArea.setVisibility(View.VISIBLE);
            } else if (userDetail.certify == 1) {
                tvCertify.setText(App.getStr(R.string.certify_person));
                certifyArea.setVisibility(View.VISIBLE);
            } else {
                certifyArea.setVisibility(View.GONE);
            }

            if (userDetail.gender == 1) {
                ivGender.setImageResource(R.mipmap.icon_man);
            } else if (userDetail.gender == 2) {
                ivGender.setImageResource(R.mipmap.icon_woman);
            } else {
                ivGender.setImageResource(R.mipmap.icon_nogender);
            }
            updateFollowButton(userDetail.followed);
        }
    }

    /**
     * The listener captures followed, so each call replaces it. true makes the next click
     * unfollow, and false makes it follow.
     */
    private void updateFollowButton(boolean followed) {
        actionFollow.setText(followed?App.getStr(R.string.followed):App.getStr(R.string.follow));
        actionFollow.setOnClickListener((v)->{
            if(followed){
                presenter.unfollow();
            }else{
                presenter.follow();
            }
        });
    }

    @Override public String getShownUserId() {
        return userId;
    }

    private UserDetailData.UserDetail userDetail;
    /**
     * followers is stored as a string, so it is parsed, shifted by one and written back; for
     * example, "10" with follow true becomes 11. A non-numeric count leaves the text unchanged,
     * but the button still updates below.
     */
    @Override public void setFollowed(boolean follow) {
        if(userDetail!=null){
            try{
                int followers = Integer.valueOf(userDetail.followers) + (follow?1:-1);
                userDetail.followers = followers+"";
                tvFollower.setText(App.getStr(R.string.xml_follower) + followers);
            }catch (Exception e){}
        }
        updateFollowButton(follow);
    }

    /**
     * Only caches the detail for setFollowed; flushUI draws the views separately.
     */
    @Override public void setUserInfo(UserDetailData.UserDetail userDetail) {
        this.userDetail = userDetail;
    }
}
