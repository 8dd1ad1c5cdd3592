/*
 * Shows LiveVideoItem search results with a topic, name, date, cover image and status label. The
 * adapter computes the cover size once from the screen width and a dimension and passes it to each
 * holder. Each bind fills the text, loads or clears the cover through Picasso, sets the status and
 * attaches a SearchVertClickListener that opens the item.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.content.res.Resources;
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

public class SearchVertAdapter extends BaseListAdapter<LiveVideoItem, SearchVertAdapter.ItemViewHolder>{
    private final int coverWidth;
    private final int coverHeight;

    public SearchVertAdapter(List<LiveVideoItem> data) {
        super(data);
        Resources resources = App.getContext().getResources();
        // Uses half the screen width, so a 1080-pixel-wide display resizes covers to 540 pixels
        // wide.
        coverWidth = resources.getDisplayMetrics().widthPixels / 2;
        // getDimension returns pixels as a float and the cast truncates it, so 150.75 becomes 150.
        coverHeight = (int) resources.getDimension(R.dimen.search_cover_height);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_search_vert, null),
                coverWidth, coverHeight);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor; they are not private, so the
     * binder can assign them directly.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_topic)
        public TextView tv_topic;
        @BindView(R.id.tv_vedio_name)
        public TextView tv_vedio_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.iv_cover)
        public ImageView ivCover;

        private final int imageWidth;
        private final int imageHeight;

        public ItemViewHolder(View itemView, int imageWidth, int imageHeight) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            // The background is set once per holder rather than on every bind, because it does not
            // depend on the item.
            tvStatus.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        }

        public void setData(final LiveVideoItem live) {
            // Each bind overwrites every view, so no data from a recycled holder's previous item
            // remains.
            tv_topic.setText(live.getTopic());
            tv_vedio_name.setText(live.getVedioName());
            tv_date.setText(live.getDate());

            // A null or empty URL cancels a pending load and shows the white shape directly.
            if (!TextUtils.isEmpty(live.getImgUrl())) {
                // 有图片
                UiHelper.getPicasso()
                        .load(live.getImgUrl())
                        .placeholder(R.drawable.sp_rect_white)
                        .resize(imageWidth, imageHeight)
                        .centerCrop()
                        .into(ivCover);
            } else {
                // 没图片
                UiHelper.getPicasso().cancelRequest(ivCover);
                // Setting the resource after the cancel keeps a late image for an earlier item
                // from replacing the placeholder.
                ivCover.setImageResource(R.drawable.sp_rect_white);
            }

            UiHelper.setLiveStatus(live.getStatus(), tvStatus);

            // A fresh listener on each bind ties the click to the current item after the holder is
            // recycled.
            itemView.setOnClickListener(new SearchVertClickListener(this, live));
        }
    }
}
