/*
 * Shows one page of a home screen: a vertical list with pull-to-refresh and load-more, and a
 * horizontal header list above it, both driven by a PagingState presenter that is given this
 * fragment as its PagingView. onCreateView creates the presenter first, then binds the views and
 * builds both lists, because the adapters and the refresh timer use the presenter. The page number
 * in the arguments decides whether the header shows and which bus events rebuild the list.
 * Refreshes come from the pull gesture, a repeating timer and LiveEvent posts on RxBus, which is
 * registered from onCreate to onDestroy.
 */
package com.obdevex.buer.view.fragment.home.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.adapter.recyclerview.NowHorzAdapter;
import com.obdevex.buer.view.adapter.recyclerview.NowVertAdapter;
import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.view.recyclerviewpulltorefresh.PullRefreshLayout;
import com.obdevex.buer.view.view.recyclerviewpulltorefresh.RefreshDrawable;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import unnamed.BaseCallback;
import com.hwangjr.rxbus.RxBus;
import unnamed.ListItemAnimator;
import unnamed.PagingState;
import unnamed.PagingView;

public class HomeItemFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, CustomXRecyclerView.LoadingListener, PagingView {

    @BindView(R.id.rv_vert)
    CustomXRecyclerView rvVert;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.fl_content)
    LinearLayout flContent;
    @BindView(R.id.home_header)
    View homeHeaderView;
    @BindView(R.id.rv_home_header)
    RecyclerView rvHeader;

    private NowVertAdapter vertAdapter;

    /**
     * Bundle key for the int page number that getPage reads.
     */
    public final static String ARGUMENT_PAGE_KEY = "ARGUMENT_PAGE";//Fragment的引数Key

    /**
     * Created in onCreateView, so it is still null for a bus event that arrives before the view
     * exists.
     */
    PagingState presenter;

    boolean destroyed = false;

    /** The 5-minute refresh; replaced on each list setup and ended when the fragment is destroyed. */
    private Subscription autoRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        destroyed = true;
        // Stops the timer so it no longer calls onRefresh after the fragment is gone.
        if (autoRefresh != null)
            autoRefresh.unsubscribe();
    }


    @Subscribe
    public void event(final LiveEvent liveEvent) {
        // Action 6 re-filters the header data on any page; 15 rebuilds the list only on page 3, 16
        // on pages 1 to 3, 17 on pages 2 and 3. For example, page 2 ignores action 15.
        if (liveEvent.action == 6) {
            if (presenter != null)
                presenter.filterHorzData();
        }else if (liveEvent.action == 15 && getPage() == 3){
            setupVertList();
        }else if (liveEvent.action == 16 &&
                (getPage() == 1 || getPage() == 2 || getPage() == 3)){
            setupVertList();
        }else if (liveEvent.action == 17 && (getPage() == 2 || getPage() == 3)){
            setupVertList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new PagingState(this);
        View rootView = View.inflate(getActivity(), R.layout.fragment_now, null);
        // Fills the @BindView fields; every setup call below depends on them being set.
        ButterKnife.bind(this, rootView);
        setupVertList();
        setupHeader();
        return rootView;
    }

    private NowHorzAdapter horzAdapter;

    private void setupHeader(){
        horzAdapter = new NowHorzAdapter(presenter);
        rvHeader.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvHeader.setAdapter(horzAdapter);
        horzAdapter.notifyDataSetChanged();
        // Page 3 keeps the header list wired and filtered but hides its container.
        if(getPage() == 3){
            homeHeaderView.setVisibility(View.GONE);
        }else{
            homeHeaderView.setVisibility(View.VISIBLE);
        }
        presenter.filterHorzData();

    }

    private void setupVertList() {
        // Each call makes a new layout manager and adapter, so a rebuild from a bus event drops
        // the old adapter.
        rvVert.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        vertAdapter = new NowVertAdapter(presenter, this);
        // Load-more starts off and is turned on only through flushLoadMoreState.
        rvVert.setLoadingMoreEnabled(false);
        rvVert.setItemAnimator(new ListItemAnimator());
        rvVert.setLoadingListener(this);
        rvVert.setAdapter(vertAdapter);
        setupRefresh();
        // 每5分钟自动刷新一次
        if (autoRefresh != null)
            autoRefresh.unsubscribe();
        // The initial delay is zero, so every setup refreshes at once and then again on each
        // interval; ticks arrive on the main thread, where the views can be touched.
        autoRefresh = Observable.interval(0, 5, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The field is null once the bindings are cleared.
                        if (pullRefreshLayout != null)
                            pullRefreshLayout.setRefreshing(true);
                        // The same path as a pull gesture, since this fragment is the refresh
                        // listener.
                        onRefresh();
                    }
                });
    }

    @Override
    public void onRefresh() {
        presenter.initVertData();
    }

    private void setupRefresh() {
        pullRefreshLayout.setRefreshDrawable(new RefreshDrawable(getActivity(), pullRefreshLayout));
        pullRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void notifyListChanged() {
        /* 如果没有数据就将背景颜色设置为透明色  */
        pullRefreshLayout.setBackgroundColor(vertAdapter.getItemCount() > 0 ? Color.WHITE : Color.TRANSPARENT);
        vertAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyHorzChanged() {
        horzAdapter.notifyDataSetChanged();
    }

    @Override
    public Integer getPage() {
        // getInt returns 0 when the key is absent; page 0 shows the header, and no bus event
        // except action 6 affects it.
        return getArguments().getInt(ARGUMENT_PAGE_KEY);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        // A new listener wraps this fragment on every call.
        return new RefreshProgress(this);
    }

    @Override
    public void flushLoadMoreState(boolean state) {
        // Ends any load-more in progress before the flag decides whether more can be loaded.
        rvVert.loadMoreComplete();
        rvVert.setLoadingMoreEnabled(state);
    }

    @Override
    public void onVertReqEnd() {
        rvVert.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        // Called by the list when it reaches the end, but only while load-more is enabled.
        presenter.loadMore();
    }
}
