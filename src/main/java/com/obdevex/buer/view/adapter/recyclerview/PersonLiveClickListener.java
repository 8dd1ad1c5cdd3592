/*
 * Opens the live entry behind one PersonLiveAdapter row through UiHelper.showLiveByILive, taking
 * the Context from the row's item view.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import com.obdevex.buer.model.domain.response.MyLiveData;

import unnamed.UiHelper;

class PersonLiveClickListener implements View.OnClickListener {

    final PersonLiveAdapter.ItemViewHolder holder;
    final MyLiveData.Live live;

    PersonLiveClickListener(PersonLiveAdapter.ItemViewHolder holder, MyLiveData.Live live) {
        this.holder = holder;
        this.live = live;
    }

    @Override
    public void onClick(View v) {
        UiHelper.showLiveByILive(live, holder.itemView.getContext());
    }
}
