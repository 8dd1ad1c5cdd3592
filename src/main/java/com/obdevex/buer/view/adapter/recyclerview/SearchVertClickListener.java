/*
 * Opens the LiveVideoItem of a tapped search result through UiHelper.showLiveByILive, using the
 * holder's item view as the Context.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import unnamed.LiveVideoItem;
import unnamed.UiHelper;

class SearchVertClickListener implements View.OnClickListener {

    final SearchVertAdapter.ItemViewHolder holder;
    final LiveVideoItem live;

    SearchVertClickListener(SearchVertAdapter.ItemViewHolder holder, LiveVideoItem live) {
        this.holder = holder;
        this.live = live;
    }

    @Override
    public void onClick(View v) {
        UiHelper.showLiveByILive(live, holder.itemView.getContext());
    }
}
