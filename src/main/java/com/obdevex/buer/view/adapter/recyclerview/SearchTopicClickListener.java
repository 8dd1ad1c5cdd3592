/*
 * Opens the LiveVideoItem behind a topic search row through UiHelper.showLiveByILive, using the
 * row's item view as the Context.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import unnamed.LiveVideoItem;
import unnamed.UiHelper;

class SearchTopicClickListener implements View.OnClickListener {
    final SearchTopicListAdapter.ItemViewHolder holder;
    final LiveVideoItem topic;

    SearchTopicClickListener(SearchTopicListAdapter.ItemViewHolder holder, LiveVideoItem topic) {
        this.holder = holder;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {

        UiHelper.showLiveByILive(topic, holder.itemView.getContext());
    }
}
