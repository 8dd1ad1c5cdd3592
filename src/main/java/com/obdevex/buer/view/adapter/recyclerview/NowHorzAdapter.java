/*
 * Shows a horizontal strip of tagged items, each with a name and an icon, and marks as selected
 * the one whose tag id equals the current tag. The item list and the current tag both come from
 * the PagingState given to the constructor. onBindViewHolder reads the current tag on every bind
 * and attaches a NowHorzClickListener built from the adapter and the position.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.HomeHorzData;
import com.obdevex.buer.view.App;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import com.squareup.picasso.Picasso;
import unnamed.PagingState;
import unnamed.TaggedItem;
import unnamed.UiHelper;

public class NowHorzAdapter extends BaseListAdapter<HomeHorzData.HomeHorzItem, NowHorzAdapter.NowHorzItemHolder> {

    /**
     * A single static Picasso reference taken when the class loads; each adapter construction
     * resets logging on this instance from App.isDebug().
     */
    private static Picasso picasso = UiHelper.getPicasso();

    final PagingState homeData;

    public NowHorzAdapter(PagingState homeHorzData) {
        super(homeHorzData.getHorzItemList());

        this.homeData = homeHorzData;
        picasso.setLoggingEnabled(App.isDebug());
    }

    @Override
    public NowHorzItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NowHorzItemHolder(View.inflate(parent.getContext(), R.layout.rv_item_home_horz, null));
    }

    @Override
    public void onBindViewHolder(NowHorzItemHolder holder, int position) {
        holder.setData(homeData.getCTag(), items.get(position));
        // The listener is rebuilt on every bind so that it carries the row's current position.
        holder.itemView.setOnClickListener(new NowHorzClickListener(this, position));
    }

    static class NowHorzItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_back)
        View llBack;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public NowHorzItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The pressed-state background is set once per holder, since it does not depend on the
            // bound item.
            llBack.setBackgroundDrawable(ButtonBackground.ORANGE_TRAN_ORANGE_ORANGE.getDrawable());
        }

        public void setData(String currentTag, TaggedItem item) {
            tvName.setText(item.getName());

            // getCTag() must not be null here, since equals is called on it; a matching tag id
            // selects the row, and any other value deselects a recycled row.
            itemView.setSelected(currentTag.equals(item.getTagId()));
            picasso.load(item.getIcon())
                    .into(ivIcon, new NowHorzImageCallback(this));
        }
    }
}
