/*
 * Lists users matching a search keyword, with a progress overlay stacked above the list. The
 * keyword is taken from the intent in getTitleStr, and getContentView then builds the list and
 * starts the first search through UserListModel. The model drives the page through UserListView
 * callbacks: notifyUserListDataChanged refreshes rows, and flushLoadMoreState and onRequestEnd
 * settle the paging footer. onLoadMore asks the model for further results using the stored
 * keyword.
 */
package com.obdevex.buer.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.SearchUserListAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import unnamed.BaseCallback;
import unnamed.UserListModel;
import unnamed.UserListView;

/*
 *
 *  用户 - 列表
 *
 * */
public class SearchUserListActivity extends RightDragBackBaseActivity implements CustomXRecyclerView.LoadingListener, UserListView {
    public static final String INTENT_KEYWORD_KEY = "INTENT_KEYWORD";

    private String keyword;
    private CustomXRecyclerView recyclerView;
    private SearchUserListAdapter adapter;
    private ProgressView progressView;
    /**
     * Receives the activity as its UserListView, so every result or state change returns through
     * the overrides below.
     */
    private UserListModel userPresenter = new UserListModel(this);


    @Override
    public View getContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        recyclerView = new CustomXRecyclerView(this);
        frameLayout.addView(recyclerView);

        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter gets the model's list plus the model itself, so rows can reach the model
        // directly.
        adapter = new SearchUserListAdapter(userPresenter.getUserList(), userPresenter);
        recyclerView.setAdapter(adapter);

        // Disabled until the first response says more results exist, through flushLoadMoreState.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);

        // Depends on keyword, which getTitleStr fills in; if that has not run yet, the search is
        // made with null.
        userPresenter.initUserList(keyword);
        progressView = new ProgressView(this);
        // Last child of the FrameLayout, so the overlay covers the list.
        frameLayout.addView(progressView);
        return frameLayout;
    }

    @Override
    public String getTitleStr() {
        // Side effect: the keyword used by getContentView and onLoadMore is captured here.
        keyword = getIntent().getStringExtra(SearchUserListActivity.INTENT_KEYWORD_KEY);
        return getString(R.string.search_result);
    }

    @Override
    public void notifyUserListDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void flushLoadMoreState(boolean hasMore) {
        // Stops the footer animation, then enables paging only when hasMore is true, so a final
        // page ends further onLoadMore calls.
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }


    @Override
    public void onRequestEnd() {
        // Clears the footer state but leaves the enabled flag as the last flushLoadMoreState set
        // it.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        userPresenter.loadMore(keyword);
    }

}
