/*
 * Opens a live entry from a MyPublishAdapter preview row through UiHelper.showLiveByILive, taking
 * the Context from the row's item view.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import com.obdevex.buer.model.domain.response.MyLiveData;

import unnamed.UiHelper;

class LivePreviewClickListener implements View.OnClickListener {

    final MyLiveData.Live live;

    final MyPublishAdapter.PreviewHolder holder;

    LivePreviewClickListener(MyPublishAdapter.PreviewHolder holder, MyLiveData.Live live) {
        this.holder = holder;
        this.live = live;
    }

    @Override
    public void onClick(View v) {
        UiHelper.showLiveByILive(live, holder.itemView.getContext());
    }
}
