/*
 * Lists topic search results as rows with a square cover, a status label, the topic, the video
 * name and the date, and each row attaches a click listener holding its item. A cover size is
 * computed once in the constructor and handed to each new holder for resizing.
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
import com.obdevex.buer.view.App;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import unnamed.LiveVideoItem;
import unnamed.UiHelper;

public class SearchTopicListAdapter extends BaseListAdapter<LiveVideoItem, SearchTopicListAdapter.ItemViewHolder> {
    private final int itemSize;

    public SearchTopicListAdapter(List<LiveVideoItem> datas) {
        super(datas);
        // The screen width in pixels is passed through App.dip2px and then halved. The result is
        // used as both sides of the cover resize.
        itemSize = (int) (App.dip2px(App.getContext().getResources().getDisplayMetrics().widthPixels) / 2.0F);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_search_vert, null), itemSize);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    /**
     * Views are bound in the constructor, so setData can run right after the holder is created.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView ivAvatar;
        @BindView(R.id.tv_topic)
        public TextView tv_topic;
        @BindView(R.id.tv_vedio_name)
        public TextView tv_vedio_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        private final int coverSize;

        public ItemViewHolder(View itemView, int itemSize) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            coverSize = itemSize;
            // Set once, since the background does not depend on the bound item.
            tvStatus.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        }

        public void setData(LiveVideoItem advertise) {
            // An empty or null image URL cancels a pending load and sets the placeholder directly,
            // so a recycled row shows no earlier cover. Otherwise the placeholder shows until the
            // resized, centre-cropped image arrives.
            if(!TextUtils.isEmpty(advertise.getImgUrl()))
                UiHelper.getPicasso().load(advertise.getImgUrl())
                        .placeholder(R.drawable.sp_rect_white).resize(coverSize, coverSize).centerCrop()
                        .into(ivAvatar);
            else {
                UiHelper.getPicasso().cancelRequest(ivAvatar);
                ivAvatar.setImageResource( R.drawable.sp_rect_white);
            }

            // The status text and its look are delegated to the helper.
            UiHelper.setLiveStatus(advertise.getStatus(), tvStatus);

            tv_topic.setText(advertise.getTopic());
            tv_vedio_name.setText(advertise.getVedioName());
            tv_date.setText(advertise.getDate());

            // The listener is rebuilt on each bind, so a recycled row clicks through to its
            // current item.
            itemView.setOnClickListener(new SearchTopicClickListener(this,advertise));
        }
    }
}
