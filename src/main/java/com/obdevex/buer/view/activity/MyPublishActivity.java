/*
 * Shows a list of publishes in a recycler view with a progress view on top, both built in code.
 * PublishListLoader owns the list that the adapter is given and calls back through the
 * LiveListView methods to refresh the adapter and the load-more state. Between onCreate and
 * onDestroy the activity is registered on RxBus, and LiveEvent actions 16 and 17 reload the list
 * from the start.
 */
package com.obdevex.buer.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.MyPublishAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import unnamed.BaseCallback;
import com.hwangjr.rxbus.RxBus;
import unnamed.ListItemAnimator;
import unnamed.LiveListView;
import unnamed.PublishListLoader;
import unnamed.UserSession;

public class MyPublishActivity extends RightDragBackBaseActivity implements CustomXRecyclerView.LoadingListener, LiveListView {
	public static final String	INTENT_USERID	= "INTENT_USERID";
	private CustomXRecyclerView	recyclerView;
	private ProgressView		progressView;
	private MyPublishAdapter	adapter;
	/**
	 * Built during field initialisation with this as its view, so it exists before onCreate runs.
	 */
	private PublishListLoader	publishPresenter	= new PublishListLoader(this);
	/**
	 * Starts as the empty string and is replaced from the intent in getTitleStr, so getShownUserId
	 * returns "" until that method has run, or null if the extra is absent.
	 */
	private String				userId				= "";
	
	@Subscribe
	public void event(LiveEvent event) {
		// Actions 16 and 17 both trigger the same full reload; any other action is ignored.
		if (event.action == 16)
			publishPresenter.initPublishes(UserSession.getInstance());
		else if (event.action == 17)
			publishPresenter.initPublishes(UserSession.getInstance());
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy so events stop reaching the activity once it is
		// destroyed.
		RxBus.get().register(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		RxBus.get().unregister(this);
	}
	
	@Override
	public View getContentView() {
		FrameLayout frameLayout = new FrameLayout(this);
		frameLayout.setBackgroundColor(Color.WHITE);
		{
			this.recyclerView = new CustomXRecyclerView(this);
			frameLayout.addView(recyclerView);
			progressView = new ProgressView(this);
			frameLayout.addView(progressView);
			// Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
			recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
			// Load-more starts disabled; flushLoadMoreState enables it when the loader reports
			// that more can be loaded.
			recyclerView.setLoadingMoreEnabled(false);
			recyclerView.setItemAnimator(new ListItemAnimator());
			recyclerView.setLoadingListener(this);
			// The adapter is handed the loader's publish list, and notifyTopicListDataChanged is
			// how the loader asks it to redraw.
			adapter = new MyPublishAdapter(publishPresenter.getPublishes());
			recyclerView.setAdapter(adapter);
			// The first load is keyed on the current UserSession, not on userId.
			publishPresenter.initPublishes(UserSession.getInstance());
		}
		return frameLayout;
	}
	
	@Override
	public String getTitleStr() {
		this.userId = getIntent().getStringExtra(INTENT_USERID);
		return getString(R.string.my_publish);
	}
	
	@Override
	public void onLoadMore() {
		publishPresenter.loadMorePublishes(UserSession.getInstance());
	}
	
	@Override
	public String getShownUserId() {
		return userId;
	}
	
	@Override
	public void notifyTopicListDataChanged() {
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public BaseCallback.ProgressListener getProgress() {
		return progressView;
	}
	
	@Override
	public void flushLoadMoreState(boolean isAble) {
		// Ends any running load-more before deciding whether further loads are allowed.
		recyclerView.loadMoreComplete();
		recyclerView.setLoadingMoreEnabled(isAble);
	}
	
	@Override
	public void onRequestEnd() {
		// Only ends the running load; the load-more enabled flag is left as it was.
		recyclerView.loadMoreComplete();
	}
}
