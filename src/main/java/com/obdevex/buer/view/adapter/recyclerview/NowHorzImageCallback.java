/*
 * Picasso callback for an item icon. On success it swaps the loaded drawable for a two-state
 * tinted copy in the primary color and white; on error it clears the icon.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.graphics.Color;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import com.squareup.picasso.Callback;
import unnamed.UiHelper;

class NowHorzImageCallback implements Callback {

    final NowHorzAdapter.NowHorzItemHolder holder;

    NowHorzImageCallback(NowHorzAdapter.NowHorzItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

        // Runs after Picasso has placed the image, so getDrawable returns the image that was just
        // loaded.
        holder.ivIcon.setImageDrawable(UiHelper.tintBitmapWithTwoState(
                holder.ivIcon.getDrawable(),
                App.getContext().getResources().getColor(R.color.colorPrimary),
                Color.WHITE));
    }

    @Override
    public void onError() {

        holder.ivIcon.setImageDrawable(null);
    }
}
