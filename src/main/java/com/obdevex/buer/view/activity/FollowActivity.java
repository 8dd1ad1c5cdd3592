/*
 * Lists either the users someone follows or that user's followers, in a vertical recycler view
 * filled from FollowPresenter's list. type and userId are set only when getTitleStr runs, so
 * anything that reads them sees -1 and null until then, including the adapter built in
 * getContentView and the presenter through getType and getFollowUserId. getContentView asks the
 * presenter for the first page, and load-more stays off until flushLoadMoreState turns it on.
 */
package com.obdevex.buer.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.FollowAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import unnamed.FollowPresenter;
import unnamed.BaseCallback;
import unnamed.FollowListView;

public class FollowActivity extends RightDragBackBaseActivity implements CustomXRecyclerView.LoadingListener, FollowListView {
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_FOLLOWER = 1;
    public static final String EXTRA_TYPE = "INTENT_TYPE";
    public static final String EXTRA_USER_ID = "INTENT_USERID";

    private FollowPresenter presenter;
    private CustomXRecyclerView recyclerView;
    private FollowAdapter adapter;
    private ProgressView progressView;

    /**
     * -1 means the type is not yet read or not recognised; it is also the default when the extra
     * is absent.
     */
    private int type = -1;
    private String userId;

    public FollowActivity() {
        presenter = new FollowPresenter(this);
    }

    @Override
    public String getTitleStr() {
        type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // Type 0 gives the follow title and 1 the follower title. Any other value, including a
        // missing extra, falls back to the base title.
        return type == TYPE_FOLLOW ? super.getString(R.string.follow) : type == TYPE_FOLLOWER ? super.getString(R.string.follower) : super.getTitleStr();
    }

    @Override
    public View getContentView() {

        FrameLayout frameLayout = new FrameLayout(this);
        // -1 is 0xFFFFFFFF, opaque white.
        frameLayout.setBackgroundColor(-1);

        recyclerView = new CustomXRecyclerView(this);
        frameLayout.addView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the presenter's list, and notifyUserListDataChanged only tells the
        // adapter to redraw, so data changes must go into that same list.
        adapter = new FollowAdapter(presenter.getFollows(), type);
        recyclerView.setAdapter(adapter);
        // Load-more stays disabled until flushLoadMoreState reports that more may exist.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);

        progressView = new ProgressView(this);
        frameLayout.addView(progressView);

        presenter.initFollowData();

        return frameLayout;
    }

    @Override
    public void onLoadMore() {
        presenter.loadMoreFollowData();
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getFollowUserId() {
        return userId;
    }

    @Override
    public void notifyUserListDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void flushLoadMoreState(boolean mayHasMore) {
        recyclerView.loadMoreComplete();
        // Ends the current load-more first, then enables or disables further loading from
        // mayHasMore; false stops loading at the end of the list.
        recyclerView.setLoadingMoreEnabled(mayHasMore);
    }

    @Override
    public void onRequestEnd() {
        // Only ends the loading state; whether load-more is enabled stays as last set.
        recyclerView.loadMoreComplete();
    }
}
