/*
 * Click handler for one gift cell. It records that cell's absolute gift index as the selection,
 * then repaints every cell the adapter has built so far.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obdevex.buer.R;

class GiftItemClickListener implements View.OnClickListener {
  final GiftWindow.GiftPagerAdapter adapter;

  final int position;

  GiftItemClickListener(GiftWindow.GiftPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // In single-select mode the first pick also locks selection, after which double-send taps
    // return at once.
    if (adapter.window.singleSelectMode) {
      adapter.window.selectionLocked = true;
    }
    adapter.window.presenter.setSelectedPosition(position);
    for (View view : adapter.pageViews) {
      // Tags hold absolute gift indexes, so cells on any page are compared against the same
      // selection.
      int pos = (Integer) view.getTag();
      view.setSelected(pos == adapter.window.presenter.getSelectedPosition());
      ImageView ivCheck = ButterKnife.findById(view, R.id.checkbox);
      ivCheck.setSelected(pos == adapter.window.presenter.getSelectedPosition());
    }
  }
}
