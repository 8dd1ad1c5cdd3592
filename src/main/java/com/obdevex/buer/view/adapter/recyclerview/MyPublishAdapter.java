/*
 * Lists published lives as preview rows with a cover, tag, title, start text and status label.
 * Every view type gets a PreviewHolder inflated from rv_item_search_vert, and onBindViewHolder
 * passes the Live at the position to setData. setData loads the cover at a square size fixed by
 * the adapter and fills the texts. It then lets UiHelper.setLiveStatus style the status label and
 * attaches a LivePreviewClickListener to the row.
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
import com.obdevex.buer.model.domain.response.MyLiveData;
import com.obdevex.buer.view.App;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import unnamed.UiHelper;

public class MyPublishAdapter extends BaseListAdapter<MyLiveData.Live, RecyclerView.ViewHolder> {

    private final int imageSize;

    public MyPublishAdapter(List<MyLiveData.Live> itemList) {
        super(itemList);
        // The square cover size is half the screen width in pixels at construction; for example,
        // 1080 px wide gives 540, and later changes to the width do not update it.
        imageSize = App.getContext().getResources().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        return new PreviewHolder(View.inflate(parent.getContext(), R.layout.rv_item_search_vert, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyLiveData.Live live = items.get(position);
        ((PreviewHolder) holder).setData(live);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PreviewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic)
        public TextView tv_topic;
        @BindView(R.id.tv_vedio_name)
        public TextView tv_vedio_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.iv_cover)
        public ImageView ivAvatar;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public PreviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The status background is set once per holder, since it does not depend on the bound
            // item.
            tvStatus.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        }

        public void setData(MyLiveData.Live live) {
            // Without a cover, any pending load is cancelled and the row shows the same drawable as
            // the placeholder, so a recycled row drops the old cover.
            if (!TextUtils.isEmpty(live.cover)) {
                UiHelper.getPicasso()
                        .load(live.cover)
                        .placeholder(R.drawable.sp_rect_white)
                        .resize(imageSize, imageSize)
                        .centerCrop()
                        .into(ivAvatar);
            } else {
                UiHelper.getPicasso().cancelRequest(ivAvatar);
                ivAvatar.setImageResource(R.drawable.sp_rect_white);
            }
            // A tag "music" shows as "#music", and a null tag shows as "#null".
            tv_topic.setText("#" + live.tag);
            tv_vedio_name.setText(live.title);
            tv_date.setText(live.start);
            UiHelper.setLiveStatus(live.status, tvStatus);

            itemView.setOnClickListener(new LivePreviewClickListener(this, live));
        }
    }

}
