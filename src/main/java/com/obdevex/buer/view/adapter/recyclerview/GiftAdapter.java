/*
 * Shows a list of gift rows, each with an icon, the sender's name and a "name x count" line. Items
 * come through the BaseListAdapter list, and getItemViewType reports each item's own type.
 * onCreateViewHolder inflates rv_item_mygift for the two gift types, and onBindViewHolder casts
 * the item to MyGiftData.Gift and hands it to GiftViewHolder.setData. Icons load through
 * UiHelper's Picasso at one square size held by the adapter.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.MyGiftData;
import com.obdevex.buer.view.App;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.UiHelper;

public class GiftAdapter extends BaseListAdapter<GiftAdapter.GiftItem, RecyclerView.ViewHolder> {

    /**
     * Pixel size of the square icon, from App.dip2px(40) truncated to int; every GiftViewHolder
     * reads it through its enclosing adapter.
     */
    private final int imageSize = (int) App.dip2px(40.0F);

    public GiftAdapter(List<GiftItem> itemList) {
        super(itemList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GiftItem.TYPE_GIFT || viewType == GiftItem.TYPE_GIFT_SECONDARY)
            return new GiftViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_mygift, null));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftItem item = items.get(position);
        // An item with either gift type must be a MyGiftData.Gift, or the cast throws
        // ClassCastException; items of any other type are left unbound.
        if (item.getType() == GiftItem.TYPE_GIFT || item.getType() == GiftItem.TYPE_GIFT_SECONDARY)
            ((GiftViewHolder) holder).setData((MyGiftData.Gift) item);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface GiftItem {

        int TYPE_GIFT = 0;
        int TYPE_GIFT_SECONDARY = 1;

        int getType();
    }

    /**
     * This is an inner, non-static class so that setData can read the adapter's imageSize; it can
     * only be created from a GiftAdapter instance.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public GiftViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void setData(MyGiftData.Gift gift) {
            // With no icon, a pending load is cancelled and the image cleared, so a recycled row
            // does not keep the previous gift's icon.
            if (TextUtils.isEmpty(gift.icon)) {
                UiHelper.getPicasso().cancelRequest(ivGift);
                ivGift.setImageDrawable(null);
            } else {
                UiHelper.getPicasso()
                        .load(gift.icon)
                        .placeholder(null)
                        .resize(imageSize, imageSize)
                        .into(ivGift);
            }
            tvUsername.setText(gift.user.getName());
            // For a gift named Rose with count 3, this shows "Rose x 3".
            tvDesc.setText(gift.name + " x " + gift.count);
        }
    }
}
