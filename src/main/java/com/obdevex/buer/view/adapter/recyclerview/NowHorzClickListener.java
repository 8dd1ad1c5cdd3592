/*
 * Selects the tag of the tapped horizontal item by passing its tag id to the adapter's home data.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

class NowHorzClickListener implements View.OnClickListener {
    final NowHorzAdapter adapter;
    final int position;

    NowHorzClickListener(NowHorzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.homeData.setNewTag(adapter.items.get(position).getTagId());
    }
}
