/*
 * Shows one user's profile header and a three-column grid of that user's publishes, for the user
 * id passed in INTENT_UID. onCreate binds the views, attaches swipe-back, and sets up the toolbar
 * and grid, then asks UserProfilePresenter to load the user. Its callbacks fill the header in
 * flushUI and, in setUserInfo, store the detail and start the publish load. PublishListLoader
 * reports back through the LiveListView methods. Follow changes adjust the follower count text in
 * place.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.UserDetailData.UserDetail;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.PersonLiveAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import unnamed.BaseCallback;
import unnamed.ButtonBackground;
import unnamed.ListItemAnimator;
import unnamed.LiveListView;
import unnamed.PublishListLoader;
import unnamed.UiHelper;
import unnamed.UserInfoView;
import unnamed.UserProfilePresenter;

public class PersonHomeActivity extends BaseActivity implements CustomXRecyclerView.LoadingListener, LiveListView, UserInfoView {
	public static final String		INTENT_UID	= "INTENT_UID";
	@BindView(R.id.progressView) ProgressView			progressView;
	@BindView(R.id.civ_photo) ImageView			ivAvatar;
	@BindView(R.id.rl_actionbar_area) View 				actionArea;
	@BindView(R.id.tv_code) TextView 				tvCode;
	@BindView(R.id.tv_nickname) TextView 				tvNickname;
	@BindView(R.id.tv_follow_count) TextView 				tvFollowCount;
	@BindView(R.id.tv_follower_count) TextView 				tvFollowerCount;
	@BindView(R.id.gl_vedio_grid) CustomXRecyclerView				cxrv;
	@BindView(R.id.tv_follow) TextView 				tvFollow;
	@BindView(R.id.tv_lv) TextView 				tvLv;
	@BindView(R.id.tv_signature) TextView 				tvSignature;
	@BindView(R.id.toolbar) Toolbar				toolbar;
	private PersonLiveAdapter adapter;
	UserProfilePresenter			userPresenter		= new UserProfilePresenter(this);
	private SwipeBackLayout			swipeBackLayout;
	private String					userId;
	/**
	 * Null until setUserInfo runs; onLoadMore does nothing while it is null.
	 */
	private UserDetail				userDetail;
	private PublishListLoader		publishPresenter	= new PublishListLoader(this);
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the profile load at the end of onCreate; it is null if the extra is absent.
		this.userId = getIntent().getStringExtra(INTENT_UID);
		setContentView(R.layout.activity_person_home);
		// Has to follow setContentView so the annotated views exist when they are looked up.
		ButterKnife.bind(this);
		tvLv.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
		// Both the back view and the back key finish the activity by scrolling this layout away.
		swipeBackLayout = new SwipeBackLayout(this);
		swipeBackLayout.attachToActivity(this);
		// Enter animation; finish applies the matching exit animation.
		overridePendingTransition(R.anim.anim_right_in, 0);
		setupToolbar();
		setupRecyclerView();
		// Runs last so every view and the grid are ready before the presenter calls back.
		userPresenter.loadUserInfo(userId);
	}
	
	private void setupRecyclerView() {
		// Three columns per row.
		cxrv.setLayoutManager(new GridLayoutManager(this, 3));
		cxrv.setLoadingMoreEnabled(false);
		cxrv.setItemAnimator(new ListItemAnimator());
		cxrv.setLoadingListener(this);
		adapter = new PersonLiveAdapter(publishPresenter.getPublishes());
		cxrv.setAdapter(adapter);
	}
	
	@OnClick(R.id.ll_followings) public void startFollowings() {
		Intent intent = new Intent(this, FollowActivity.class);
		intent.putExtra(FollowActivity.EXTRA_TYPE, FollowActivity.TYPE_FOLLOW);
		intent.putExtra(FollowActivity.EXTRA_USER_ID, userId);
		startActivity(intent);
	}
	
	@OnClick(R.id.ll_followers) public void startFollowers() {
		Intent intent = new Intent(this, FollowActivity.class);
		intent.putExtra(FollowActivity.EXTRA_TYPE, FollowActivity.TYPE_FOLLOWER);
		intent.putExtra(FollowActivity.EXTRA_USER_ID, userId);
		startActivity(intent);
	}
	
	public void updateFollow(String following, String follower) {
		tvFollowCount.setText(following);
		tvFollowerCount.setText(follower);
	}
	
	@OnClick(R.id.iv_back) public void back() {
		swipeBackLayout.scrollToFinishActivity();
	}
	
	@Override
	public String getShownUserId() {
		return userId;
	}
	
	@Override
	public void setFollowed(boolean followed) {
		// Example: text "12" becomes 13 when followed is true and 11 when it is false. Text that
		// does not parse as an integer, such as an empty string, leaves the count unchanged, but
		// the button below is still updated.
		String followerStr = tvFollowerCount.getText().toString();
		try {
			int followerCount = Integer.valueOf(followerStr);
			int changeFollower = followed ? 1 : -1;
			followerCount += changeFollower;
			tvFollowerCount.setText(followerCount + "");
		} catch (Exception e) {}
		updateFollowButton(followed);
	}
	
	@Override
	public void setUserInfo(UserDetail userDetail) {
		this.userDetail = userDetail;
		publishPresenter.initPublishes(userDetail);
	}
	
	private void updateFollowButton(boolean followed) {
		tvFollow.setText(followed ? App.getStr(R.string.followed) : App.getStr(R.string.follow));
		// A new listener is set on every call, so the button always carries the current followed
		// state.
		tvFollow.setOnClickListener(new PersonHomeFollowClick(this, followed));
	}
	
	@Override
	public void notifyTopicListDataChanged() {
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void flushLoadMoreState(boolean isAble) {
		cxrv.loadMoreComplete();
		cxrv.setLoadingMoreEnabled(isAble);
	}
	
	@Override
	public void onRequestEnd() {
		cxrv.loadMoreComplete();
	}
	
	@Override
	public BaseCallback.ProgressListener getProgress() {
		return progressView;
	}
	
	@Override
	public void flushUI(UserDetail userDetail) {
		UiHelper.loadAvatar(R.mipmap.icon_user_noface_large, userDetail.avatar, ivAvatar, App.getDimen(R.dimen.person_avatar_size));
		tvNickname.setText(UiHelper.chooseNickname(userDetail.nickname, userDetail.code));
		// Shows the level after a fixed prefix, for example level 5 as "LV5".
		tvLv.setText("LV" + userDetail.level);
		tvCode.setText(App.getStr(R.string.xml_buer_code) + userDetail.code);
		String signature = userDetail.signature;
		// A null or empty signature shows the placeholder string instead.
		tvSignature.setText(TextUtils.isEmpty(signature) ? App.getStr(R.string.signature_empty) : signature);
		updateFollow(userDetail.following, userDetail.followers);
		updateFollowButton(userDetail.followed);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the exit slide applies to this closing.
		overridePendingTransition(0, R.anim.anim_right_out);
	}
	
	@Override
	public void onBackPressed() {
		// The back key takes the same animated path as the back view.
		swipeBackLayout.scrollToFinishActivity();
	}
	
	private void setupToolbar() {
		// Clears the toolbar's title and navigation icon so the layout's own header shows instead.
		toolbar.setTitle(null);
		toolbar.setNavigationIcon(null);
	}
	
	@Override
	public void onLoadMore() {
		// Before setUserInfo there is no user detail to page from, so the request is skipped.
		if (userDetail != null)
			publishPresenter.loadMorePublishes(userDetail);
	}
}
