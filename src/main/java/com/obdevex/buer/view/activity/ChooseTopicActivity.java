/*
 * Picker that shows the topics from ChooseTopicPresenter in a two-column grid and returns the
 * chosen topic's id and name to the caller. The adapter is built on presenter.getTopics(), and
 * redraws happen through notifyTopicDataChanged. That method is called either by the presenter as
 * a TopicView, or when a LiveEvent with action 6 arrives on RxBus.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.HomeHorzData;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.adapter.recyclerview.ChooseTopicAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;

import unnamed.ChooseTopicPresenter;
import com.hwangjr.rxbus.RxBus;
import unnamed.NamedItem;
import unnamed.TopicView;

public class ChooseTopicActivity extends RightDragBackBaseActivity implements
        ChooseTopicAdapter.TopicChoosedListener, TopicView {

    public static final String EXTRA_TOPIC_ID = "INTENT_TOPIC_ID";
    public static final String EXTRA_TOPIC_NAME = "INTENT_TOPIC_NAME";

    private ChooseTopicAdapter<HomeHorzData.HomeHorzItem> adapter;
    private ChooseTopicPresenter presenter = new ChooseTopicPresenter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        RxBus.get().register(this);
        addTitleView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed screen no longer receives
        // events.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void event(LiveEvent event) {
        if (event.action == 6) {
            notifyTopicDataChanged();
        }
    }

    @Override
    public View getContentView() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        int padding = (int) App.getContext().getResources().getDimension(R.dimen.search_paddinglr);
        recyclerView.setPadding(padding, (int) App.dip2px(10), padding, padding);
        // With clipToPadding off, items scroll through the padding instead of being cut at it.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ChooseTopicAdapter<>(presenter.getTopics());
        recyclerView.setAdapter(adapter);
        adapter.setOnTopicChoosedListener(this);
        return recyclerView;
    }

    private void addTitleView() {

    }

    @Override
    public String getTitleStr() {
        return getString(R.string.choose_topic);
    }

    @Override
    public void notifyTopicDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicChoosed(NamedItem topic) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TOPIC_ID, topic.getId());
        intent.putExtra(EXTRA_TOPIC_NAME, topic.getItemName());
        // The result code is 1 rather than RESULT_OK, so callers must test for 1. Both extras use
        // the public keys above.
        setResult(1, intent);
        finish();
    }

}
