/*
 * Shows the user's own lives as cells with a cover, a status label and a title, and each cell
 * attaches a click listener holding its item. The cover size is computed once per adapter and
 * handed to each holder, which resizes and centre-crops the image to it.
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

public class PersonLiveAdapter extends BaseListAdapter<MyLiveData.Live, PersonLiveAdapter.ItemViewHolder> {

    private final int itemSize;

    public PersonLiveAdapter(List<MyLiveData.Live> datas) {
        super(datas);
        // One third of the screen width in pixels, used as both width and height so covers are
        // square. On a screen 1080 pixels wide this gives 360.
        itemSize = App.getContext().getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemSize is passed twice, first as the width and then as the height.
        return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_person_publish, null), itemSize, itemSize);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(items.get(position));
        // In debug builds only, logs the list size on every bind.
        if (App.isDebug()) System.out.println("onBindViewHolder size:" + items.size());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        /**
         * Both values are fixed when the holder is created, using the adapter's size.
         */
        private final int coverHeight;
        private final int coverWidth;

        public ItemViewHolder(View itemView, int coverWidth, int coverHeight) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.coverWidth = coverWidth;
            this.coverHeight = coverHeight;
            tvStatus.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        }

        public void setData(MyLiveData.Live live) {
            // An empty or null cover cancels a pending load and sets the placeholder directly, so a
            // recycled holder does not keep the previous item's image. The same drawable shows
            // while a load is pending.
            if (!TextUtils.isEmpty(live.cover)) {
                UiHelper.getPicasso().load(live.cover)
                        .placeholder(R.drawable.sp_rect_white)
                        .resize(coverWidth, coverHeight).centerCrop().into(ivCover);
            } else {
                UiHelper.getPicasso().cancelRequest(ivCover);
                ivCover.setImageResource(R.drawable.sp_rect_white);
            }

            // The status text and its look are delegated to the helper for this label.
            UiHelper.setLiveStatus(live.getStatus(), tvStatus);

            tvTitle.setText(live.title);
            // A fresh listener on each bind ties clicks to the item now shown, not to a previous
            // one.
            itemView.setOnClickListener(new PersonLiveClickListener(this, live));
        }
    }
}
