/*
 * Opens the live stream for one LiveInfo row through UiHelper.showLiveByILive, using the row's
 * item view as the Context.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import unnamed.LiveInfo;
import unnamed.UiHelper;

class LiveClickListener implements View.OnClickListener {

    final NowVertAdapter.LiveViewHolder holder;
    final LiveInfo live;

    LiveClickListener(NowVertAdapter.LiveViewHolder holder, LiveInfo live) {

        this.holder = holder;
        this.live = live;
    }

    @Override
    public void onClick(View v) {

        UiHelper.showLiveByILive(live, holder.itemView.getContext());
    }
}
