/*
 * Lists transaction records for the category passed in the launching Intent, with paging driven by
 * DealLogPresenter. getContentView sets up the list with load-more off, attaches an adapter built
 * on the presenter's log list and starts the first load. The presenter reports back through
 * notifyDealLogChanged, flushLoadMoreState and onRequestEnd. Reaching the list end triggers
 * onLoadMore, which asks the presenter for the next page.
 */
package com.obdevex.buer.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.DealLogAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import unnamed.DealLogPresenter;
import unnamed.DealLogView;
import unnamed.BaseCallback;

public class DealLogActivity extends RightDragBackBaseActivity implements CustomXRecyclerView.LoadingListener, DealLogView {

    public static final String EXTRA_LOG_CATEGORY = "INTENT_LOG_CATEGORY";
    /**
     * 充值记录
     */
    public static final int CATEGORY_CHARGE = 1;
    public static final int CATEGORY_EXCHANGE = 2;
    public static final int CATEGORY_WITHDRAW = 3;

    @BindView(R.id.crv)
    public CustomXRecyclerView crv;

    private ProgressView progressView;

    private DealLogAdapter adapter;

    /**
     * Stays -1 until getTitleStr reads the Intent, and also stays -1 when the extra is missing.
     */
    private int category = -1;

    private DealLogPresenter presenter = new DealLogPresenter(this);

    @Override
    public View getContentView() {
        FrameLayout fl = new FrameLayout(this);
        final View v = View.inflate(this, R.layout.activity_deal, null);
        ButterKnife.bind(this, v);
        fl.addView(v);
        progressView = new ProgressView(this);
        fl.addView(progressView);
        crv.setBackgroundColor(Color.WHITE);
        crv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more stays off until the presenter enables it through flushLoadMoreState.
        crv.setLoadingMoreEnabled(false);
        crv.setLoadingListener(this);
        adapter = new DealLogAdapter(presenter.getLogs());
        crv.setAdapter(adapter);
        presenter.initDeaLLog();
        return fl;
    }

    @Override
    public String getTitleStr() {
        // The category is read here rather than in onCreate, so getCategory returns -1 if the
        // presenter asks before the title is built. The title is the charge-log string for every
        // category.
        category = getIntent().getIntExtra(EXTRA_LOG_CATEGORY, -1);
        return App.getStr(R.string.charge_log);
    }

    @Override
    public int getCategory() {
        return category;
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public void notifyDealLogChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void flushLoadMoreState(boolean more) {
        // The running load-more is ended first, and then paging is turned on or off depending on
        // whether more pages exist.
        crv.loadMoreComplete();
        crv.setLoadingMoreEnabled(more);
    }

    @Override
    public void onRequestEnd() {
        crv.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMoreDeaLLog();
    }
}
