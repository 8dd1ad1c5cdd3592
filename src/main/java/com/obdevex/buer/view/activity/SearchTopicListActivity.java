/*
 * Shows topic search results for a keyword in a vertical list, with a progress overlay above it.
 * getTitleStr reads the keyword from the launching intent, and getContentView builds the views and
 * asks TopicListModel for the first page. The model reports back through the TopicListView
 * callbacks: notifyTopicListDataChanged redraws the list, and flushLoadMoreState and onRequestEnd
 * close the load-more state. Scrolling to the end calls onLoadMore, which requests the next page
 * with the same keyword.
 */
package com.obdevex.buer.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.SearchTopicListAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import unnamed.BaseCallback;
import unnamed.TopicListModel;
import unnamed.TopicListView;

public class SearchTopicListActivity extends RightDragBackBaseActivity implements CustomXRecyclerView.LoadingListener, TopicListView {
    public static final String INTENT_KEYWORD_KEY = "INTENT_KEYWORD";
    private String keyword;
    private CustomXRecyclerView recyclerView;
    private SearchTopicListAdapter adapter;
    private ProgressView progressView;
    /**
     * Created with the activity as its view, so results come back through the callbacks below.
     */
    private TopicListModel topicPresenter = new TopicListModel(this);


    @Override
    public View getContentView() {
        FrameLayout frameLayout = new FrameLayout(this);

        recyclerView = new CustomXRecyclerView(this);
        frameLayout.addView(recyclerView);

        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter renders the list the model holds, and the model signals changes through
        // notifyTopicListDataChanged.
        adapter = new SearchTopicListAdapter(topicPresenter.getTopicList());
        recyclerView.setAdapter(adapter);
        // Paging stays off until the model reports more pages through flushLoadMoreState.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);

        // Reads keyword, so getTitleStr must already have stored it from the intent; otherwise the
        // search runs with null.
        topicPresenter.initTopiceList(keyword);
        progressView = new ProgressView(this);
        // Added after the list, so the FrameLayout draws the progress view on top of it.
        frameLayout.addView(progressView);
        return frameLayout;
    }

    @Override
    public String getTitleStr() {
        // Stores the keyword as a side effect; getContentView and onLoadMore both depend on it.
        keyword = getIntent().getStringExtra(SearchTopicListActivity.INTENT_KEYWORD_KEY);
        return getString(R.string.search_result);
    }

    @Override
    public void notifyTopicListDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void flushLoadMoreState(boolean hasMore) {
        // Ends the running load-more animation first, then turns paging on or off. With hasMore
        // false, reaching the end no longer triggers onLoadMore.
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public void onRequestEnd() {
        // Ends the load-more state without changing whether paging stays enabled.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        topicPresenter.loadMore(keyword);
    }
}
